/*
 * Binds a withdrawal-detail screen whose root, slot 0, is a ScrollView, and whose ConstraintLayout
 * in slot 1 holds two included table-header layouts, each with its own child binding. mapBindings
 * fills 31 slots, placing the included bindings in slots 2 and 3. The private constructor passes
 * those bindings, with the other views, to DetailBaseBinding. Invalidation, pending checks and
 * execution all reach both child bindings, so the header layouts rebind together with this one.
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

public class WithdrawDetailBinding extends DetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 31 matches the slot count: slot 0 is the ScrollView root, slot 1 the layout
        // holding the includes, slots 2 and 3 the included bindings, and slots 4 to 30 the ids
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Index 1 is the slot of the parent view of both includes. The three arrays are matched by
        // position, so they must keep the same length and order.
        sIncludes.setIncludes(
                1, new String[]{"layout_step3_table_header", "layout_step2_table_header"}, new int[]{2, 3}, new int[]{R.layout.layout_step3_table_header, R.layout.layout_step2_table_header});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.orderMoney, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.textView12, 10);
        sViewsWithIds.put(R.id.realityMoney, 11);
        sViewsWithIds.put(R.id.detailTitle, 12);
        sViewsWithIds.put(R.id.numberWithdrawals, 13);
        sViewsWithIds.put(R.id.withdrawalsAddress, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.textView16, 16);
        sViewsWithIds.put(R.id.remarkTitle, 17);
        sViewsWithIds.put(R.id.remarkTitle2, 18);
        sViewsWithIds.put(R.id.textView18, 19);
        sViewsWithIds.put(R.id.textView19, 20);
        sViewsWithIds.put(R.id.serviceCharge, 21);
        sViewsWithIds.put(R.id.detailText, 22);
        sViewsWithIds.put(R.id.exchangeRate, 23);
        sViewsWithIds.put(R.id.receivingAddress, 24);
        sViewsWithIds.put(R.id.orderTime, 25);
        sViewsWithIds.put(R.id.mode, 26);
        sViewsWithIds.put(R.id.remarkText, 27);
        sViewsWithIds.put(R.id.remarkText2, 28);
        sViewsWithIds.put(R.id.orderId, 29);
        sViewsWithIds.put(R.id.orderFrom, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public WithdrawDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private WithdrawDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two included bindings are tracked as local
        // fields. layoutStep2TableHeader comes from slot 3 and layoutStep3TableHeader from slot 2, matching the include
        // order above.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[22]
                , (TextView) bindings[12]
                , (TextView) bindings[23]
                , (LayoutStep2TableHeaderBinding) bindings[3]
                , (LayoutStep3TableHeaderBinding) bindings[2]
                , (View) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[26]
                , (TextView) bindings[13]
                , (ImageView) bindings[30]
                , (TextView) bindings[29]
                , (ScrollView) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[25]
                , (TextView) bindings[11]
                , (TextView) bindings[24]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
        );
        // Here the root in slot 0 is the ScrollView, so rootLayout takes slot 1 instead. Both tags
        // are cleared before the binding is stored on the root.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x1 and 0x2 belong to the two local fields, the included bindings, so the
            // whole-layout bit is 0x4.
            mDirtyFlags = 0x4L;
        }
        // Each child binding is invalidated as well, so a full refresh also rebinds both headers.
        layoutStep3TableHeader.invalidateAll();
        layoutStep2TableHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one, even when its
        // own flags are zero.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the children after this binding's flags are cleared pushes any pending header
        // bindings through in the same pass, with step3 running before step2.
        executeBindingsOn(layoutStep3TableHeader);
        executeBindingsOn(layoutStep2TableHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
