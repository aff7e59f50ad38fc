/*
 * Maps the 24 views listed by id, plus the root, into a 25-slot array. It hands them to
 * BetListItemBaseBinding, cast to check boxes, guidelines, constraint layouts, plain views, text
 * and image views and a HackyRecyclerView. The binding has no variables or observable fields, and
 * its only state is a dirty flag guarded by the instance lock. invalidateAll sets the flag and
 * requests a rebind, executeBindings reads and clears it without writing to any view, and
 * hasPendingBindings reports whether it is still set.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.HackyRecyclerView;

public class ChooseOptionsBinding extends BetListItemBaseBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at construction; invalidateAll narrows it to 0x1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers 1 to 24 are array indexes; slot 0 is reserved for the root, which is why
        // the array holds 25 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_unit_title, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.quickChoose, 3);
        sViewsWithIds.put(R.id.line3, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.line_divider, 5);
        sViewsWithIds.put(R.id.text_quickChoose, 6);
        sViewsWithIds.put(R.id.gl_1, 7);
        sViewsWithIds.put(R.id.gl_2, 8);
        sViewsWithIds.put(R.id.gl_3, 9);
        sViewsWithIds.put(R.id.bigRadio, 10);
        sViewsWithIds.put(R.id.smallRadio, 11);
        sViewsWithIds.put(R.id.singleRadio, 12);
        sViewsWithIds.put(R.id.doubleRadio, 13);
        sViewsWithIds.put(R.id.allChoose, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.text_allChoose, 17);
        sViewsWithIds.put(R.id.allChooseLayout, 18);
        sViewsWithIds.put(R.id.allChoose_Content, 19);
        sViewsWithIds.put(R.id.allChoose_Tips, 20);
        sViewsWithIds.put(R.id.orderStatus, 21);
        sViewsWithIds.put(R.id.trackStatus, 22);
        sViewsWithIds.put(R.id.btn_hot, 23);
        sViewsWithIds.put(R.id.txt_for_click, 24);
    }

    public ChooseOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Entries mapBindings does not fill stay null, and the casts below pass null through
        // unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ChooseOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BetListItemBaseBinding's parameter order, not slot order. For example,
        // slot 14 comes first as a ConstraintLayout, and the root from slot 0 is the eleventh
        // argument.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[20]
                , (CheckBox) bindings[10]
                , (TextView) bindings[23]
                , (CheckBox) bindings[13]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[15]
                , (View) bindings[16]
                , (View) bindings[4]
                , (View) bindings[5]
                , (ImageView) bindings[21]
                , (ConstraintLayout) bindings[3]
                , (HackyRecyclerView) bindings[2]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (ImageView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[1]
        );
        // itemLayout is a superclass field; its tag is cleared after mapping, before setRootTag
        // attaches this binding to the root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with zero local fields there is nothing to react to, so the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though no variable is held.
        return true;
    }
}
