/*
 * Binds a fixed layout of four guidelines, an image view, seven text views and a linear layout to
 * typed fields, with no data variables. The public constructor has mapBindings fill a 14-slot
 * array from the root view. The private constructor casts each slot to its widget type, hands the
 * views to AccountChangeBinding and marks the binding dirty. Dirty state lives in one long guarded
 * by the instance lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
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

public class AccountChangeImplBinding extends AccountChangeBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the array mapBindings returns; index 0 is left for the root
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 13, one per id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_horizontal1, 1);
        sViewsWithIds.put(R.id.guide_vertical1, 2);
        sViewsWithIds.put(R.id.guide_vertical2, 3);
        sViewsWithIds.put(R.id.guide_vertical3, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_change_icon, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_change_text1, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_change_text2, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_label, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_change_text3, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_change_text4, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_change_detail, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.time, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_change_text5, 13);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending even before invalidateAll
     * runs; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public AccountChangeImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers the root at slot 0 plus the 13 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AccountChangeImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields. Arguments follow
        // AccountChangeBinding's parameter order, not slot order: the root ConstraintLayout from
        // slot 0 goes fifth, after the guidelines from slots 1 to 4.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Clears the root layout's view tag once mapping has read it; setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with the single full-refresh bit, under the same lock
            // executeBindings uses to read and clear them.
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
        // No observable fields are registered, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so an invalidateAll that runs afterwards
        // leaves the binding pending again; no view values are written here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing anything.
        return true;
    }
}
