/*
 * Binds the summary layout: the static table assigns each id-carrying view a slot, mapBindings
 * fills a 19-slot array from the root view once, and the private constructor casts the slots into
 * the fields of ItemBetSummaryBaseBinding. The outer LinearLayout in slot 0 is kept as mboundView0
 * and is also passed as layoutSummaryContent. The dirty-flag methods keep one bit under a lock:
 * construction marks a rebind pending, and executeBindings clears it without changing any view.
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
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

/**
 * Binding of layout/layout_wash_summary.
 */
public class ItemBetSummaryBinding extends ItemBetSummaryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 follow the base constructor's first fifteen parameters; txt_space, show1
        // and show2 take slots 16 to 18, and slot 0 is kept for the outer LinearLayout.
        sViewsWithIds.put(R.id.betTotalAmount, 1);
        sViewsWithIds.put(R.id.img_arrow, 2);
        sViewsWithIds.put(R.id.layout_summary1, 3);
        sViewsWithIds.put(R.id.layout_summary2, 4);
        sViewsWithIds.put(R.id.recharge_total_amount, 5);
        sViewsWithIds.put(R.id.transfer_in_amount, 6);
        sViewsWithIds.put(R.id.transfer_out_amount, 7);
        sViewsWithIds.put(R.id.txt1, 8);
        sViewsWithIds.put(R.id.txt3, 9);
        sViewsWithIds.put(R.id.txt5, 10);
        sViewsWithIds.put(R.id.txt6, 11);
        sViewsWithIds.put(R.id.txt7, 12);
        sViewsWithIds.put(R.id.txt8, 13);
        sViewsWithIds.put(R.id.winTotalAmount, 14);
        sViewsWithIds.put(R.id.withdraw_total_amount, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_space, 16);
        sViewsWithIds.put(com.briderix.pie.R.id.show1, 17);
        sViewsWithIds.put(com.briderix.pie.R.id.show2, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBetSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemBetSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as layoutSummaryContent, so that field and mboundView0 name the same
        // outer LinearLayout. Each cast must match the layout's view type, or it throws
        // ClassCastException here; for example slot 4 must be an ExpandableLayout2.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ExpandableLayout2) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag on the outer view, which is also layoutSummaryContent; setRootTag
        // then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind; hasPendingBindings reads it under the same
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is pending; the lock keeps this read consistent with
            // the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id and any value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock makes hasPendingBindings report
            // false afterward; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
