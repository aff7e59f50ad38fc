/*
 * Wires an order detail layout, whose root is a ScrollView, to FragmentRechargeGiftDetailBinding,
 * with two table header layouts included as nested bindings. mapBindings fills a 27-slot array:
 * slot 0 is the ScrollView and slot 1 is the ConstraintLayout that hosts the includes. Slots 2 and
 * 3 hold the step 3 and step 2 header bindings, and slots 4 to 26 hold the id-bearing views. Each
 * dirty-state method deals with this binding first and then both headers, always step 3 before
 * step 2.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class OrderDetailBinding2 extends FragmentRechargeGiftDetailBinding {
    /**
     * 27 matches the array length passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        // Index 1 is the layout that holds both includes; the two names line up with slots 2 and 3
        // and with the two layout resources in the same order.
        sIncludes.setIncludes(1, new String[]{"layout_step3_table_header", "layout_step2_table_header"},
                new int[]{2, 3},
                new int[]{R.layout.layout_step3_table_header, R.layout.layout_step2_table_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.orderMoney, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.giftMoney, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.textView12, 12);
        sViewsWithIds.put(R.id.detailTitle, 13);
        sViewsWithIds.put(R.id.textView15, 14);
        sViewsWithIds.put(R.id.textView16, 15);
        sViewsWithIds.put(R.id.remarkTitle, 16);
        sViewsWithIds.put(R.id.textView18, 17);
        sViewsWithIds.put(R.id.textView19, 18);
        sViewsWithIds.put(R.id.serviceCharge, 19);
        sViewsWithIds.put(R.id.realityMoney, 20);
        sViewsWithIds.put(R.id.detailText, 21);
        sViewsWithIds.put(R.id.orderTime, 22);
        sViewsWithIds.put(R.id.mode, 23);
        sViewsWithIds.put(R.id.remarkText, 24);
        sViewsWithIds.put(R.id.orderId, 25);
        sViewsWithIds.put(R.id.orderFrom, 26);
    }

    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared. The headers are passed as step 2 (slot 3) before step 3
        // (slot 2), which follows the parent constructor's order rather than the slot order.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[6], (TextView) bindings[21],
                (TextView) bindings[13], (TextView) bindings[10], (LayoutStep2TableHeaderBinding) bindings[3],
                (LayoutStep3TableHeaderBinding) bindings[2], (View) bindings[4], (View) bindings[5], (TextView) bindings[23],
                (ImageView) bindings[26], (TextView) bindings[25], (ScrollView) bindings[0], (TextView) bindings[8],
                (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[16],
                (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[7]);
        // Slot 1 is not in sViewsWithIds, so mapBindings finds it by its tag; both it and the
        // ScrollView have that tag cleared.
        mRoot = (ConstraintLayout) bindings[1];
        mRoot.setTag(null);
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is bit 2, just above the two local field bits.
            mDirtyFlags = 4L;
        }
        layoutStep3TableHeader.invalidateAll();
        layoutStep2TableHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, in the same step 3 then step 2 order used by the other
        // methods.
        if (layoutStep3TableHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutStep2TableHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs each header's pending bindings after this binding's flags have been cleared.
        executeBindingsOn(layoutStep3TableHeader);
        executeBindingsOn(layoutStep2TableHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
