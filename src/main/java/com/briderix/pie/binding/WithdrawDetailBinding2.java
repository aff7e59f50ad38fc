/*
 * Binds a withdrawal-detail screen rooted in a ScrollView. The first content section holds split,
 * withdrawal, completion and remaining amount rows and a payment-mode row with an icon and a copy
 * image. The second holds a trading-order list, and a cancel area holds a button. mapBindings
 * fills 25 slots, the root at 0 and 24 views from VIEW_IDS, and the private constructor passes the
 * 24 views to PendingOrderDetailBinding. No variables or observable fields are bound, so only the
 * pending-rebind flag is kept.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class WithdrawDetailBinding2 extends PendingOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Indices 1 to 18 cover the first content section through the copy icon. Indices 19 to 22
        // cover the second section with its title, divider and recyclerView_trading_order. Indices
        // 23 and 24 cover the cancel area and its button.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.contentLayout1, 1);
        VIEW_IDS.put(com.briderix.pie.R.id.bic, 2);
        VIEW_IDS.put(com.briderix.pie.R.id.bid, 3);
        VIEW_IDS.put(com.briderix.pie.R.id.a7z, 4);
        VIEW_IDS.put(R.id.tv_if_split, 5);
        VIEW_IDS.put(R.id.tv_if_split_value, 6);
        VIEW_IDS.put(R.id.tv_withdrawal_amount, 7);
        VIEW_IDS.put(R.id.tv_withdrawal_amount_value, 8);
        VIEW_IDS.put(R.id.tv_completion_amount, 9);
        VIEW_IDS.put(R.id.tv_completion_amount_value, 10);
        VIEW_IDS.put(R.id.tv_remain_amount, 11);
        VIEW_IDS.put(R.id.tv_remian_amount_value, 12);
        VIEW_IDS.put(R.id.view_line1, 13);
        VIEW_IDS.put(R.id.tv_mode_payment_title, 14);
        VIEW_IDS.put(R.id.iv_mode_payment_icon, 15);
        VIEW_IDS.put(R.id.tv_mode_payment, 16);
        VIEW_IDS.put(R.id.tv_mode_payment_value, 17);
        VIEW_IDS.put(R.id.iv_mode_payment_copy, 18);
        VIEW_IDS.put(R.id.contentLayout2, 19);
        VIEW_IDS.put(R.id.tv_trading_order_title, 20);
        VIEW_IDS.put(R.id.view_line2, 21);
        VIEW_IDS.put(R.id.recyclerView_trading_order, 22);
        VIEW_IDS.put(R.id.cancel_view, 23);
        VIEW_IDS.put(R.id.ctc_cancel, 24);
    }

    @NonNull
    private final ScrollView rootScrollView;

    private long dirtyFlags = -1L;

    public WithdrawDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: one above the highest index, 24 (ctc_cancel).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }

    private WithdrawDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The cancel area
        // (slot 23, a LinearLayout) comes first, ctc_cancel (24) is cast to Button, and the two
        // divider lines (13 and 21) come last as plain Views. Each label and its value stay
        // adjacent, for example tv_completion_amount (9) and then its value (10). A mismatched
        // TextView argument would still compile, so changes must be checked against the base.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[23]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[19]
                , (Button) bindings[24]
                , (ImageView) bindings[18]
                , (ImageView) bindings[15]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[22]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[13]
                , (View) bindings[21]
        );
        // Slot 0 is the ScrollView root. Its tag is cleared once every child has been handed to
        // the base.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 under the lock marks the binding pending before the rebind is scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
            // Copies and zeroes the flags in one locked step; no view is updated afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
