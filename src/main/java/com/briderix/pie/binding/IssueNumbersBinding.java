/*
 * Binds the race result row layout: the static table gives each id a slot, mapBindings fills a
 * 15-slot array from the root view once, and the private constructor casts the slots into the
 * fields of IssueNumbersBaseBinding. The remaining methods keep one dirty bit under a lock.
 * Construction marks a rebind pending, and executeBindings clears it without changing any view,
 * since setVariable stores nothing and onFieldChange observes nothing.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/item_race_result.
 */
public class IssueNumbersBinding extends IssueNumbersBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow the order of the base constructor's parameters, which puts
        // img_number10 at slot 2, between img_number1 and img_number2; slot 0 is kept for the
        // outer LinearLayout.
        sViewsWithIds.put(R.id.img_number1, 1);
        sViewsWithIds.put(R.id.img_number10, 2);
        sViewsWithIds.put(R.id.img_number2, 3);
        sViewsWithIds.put(R.id.img_number3, 4);
        sViewsWithIds.put(R.id.img_number4, 5);
        sViewsWithIds.put(R.id.img_number5, 6);
        sViewsWithIds.put(R.id.img_number6, 7);
        sViewsWithIds.put(R.id.img_number7, 8);
        sViewsWithIds.put(R.id.img_number8, 9);
        sViewsWithIds.put(R.id.img_number9, 10);
        sViewsWithIds.put(R.id.layout_number, 11);
        sViewsWithIds.put(R.id.txt_issue, 12);
        sViewsWithIds.put(R.id.txt_state, 13);
        sViewsWithIds.put(R.id.wait, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IssueNumbersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IssueNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's type in the layout, or it throws ClassCastException
        // here; for example slot 11 is cast to LinearLayout and slot 14, R.id.wait, only to View.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag on the outer view; setRootTag then stores this binding on root so
        // it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone signals that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings write with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id and any value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock ends the pending state; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
