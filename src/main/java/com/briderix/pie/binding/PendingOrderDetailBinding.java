/*
 * Holds typed references to the views with ids in the pending order detail layout, so code showing
 * that screen can use public fields instead of looking each view up. The class is abstract: a
 * concrete binding locates the views in the inflated tree and passes them to the protected
 * constructor, which stores each one once in a final field. Nothing here writes text, images or
 * adapters into those views; they are only references whose lifetime follows the binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_pending_order_detail that have ids, as bound by WithdrawDetailBinding2.
 */
public abstract class PendingOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cancelView;
    @NonNull
    public final ConstraintLayout contentLayout1;
    @NonNull
    public final ConstraintLayout contentLayout2;
    @NonNull
    public final Button ctcCancel;
    @NonNull
    public final ImageView ivModePaymentCopy;
    @NonNull
    public final ImageView ivModePaymentIcon;
    @NonNull
    public final ImageView a7z;
    /**
     * The trading order list; this class attaches no adapter or layout manager, so it shows
     * nothing until a caller supplies them.
     */
    @NonNull
    public final RecyclerView recyclerViewTradingOrder;
    @NonNull
    public final TextView tvCompletionAmount;
    @NonNull
    public final TextView tvCompletionAmountValue;
    @NonNull
    public final TextView tvIfSplit;
    @NonNull
    public final TextView tvIfSplitValue;
    @NonNull
    public final TextView tvModePayment;
    @NonNull
    public final TextView tvModePaymentTitle;
    @NonNull
    public final TextView tvModePaymentValue;
    @NonNull
    public final TextView bic;
    @NonNull
    public final TextView bid;
    @NonNull
    public final TextView tvRemainAmount;
    @NonNull
    public final TextView tvRemianAmountValue;
    @NonNull
    public final TextView tvTradingOrderTitle;
    @NonNull
    public final TextView tvWithdrawalAmount;
    @NonNull
    public final TextView tvWithdrawalAmountValue;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;

    /**
     * Arguments are positional and many neighbours share a type, such as the long run of TextView
     * parameters, so a caller that swaps two of them still compiles but fills the wrong fields.
     */
    protected PendingOrderDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout cancelView,
        ConstraintLayout contentLayout1,
        ConstraintLayout contentLayout2,
        Button ctcCancel,
        ImageView ivModePaymentCopy,
        ImageView ivModePaymentIcon,
        ImageView a7z,
        RecyclerView recyclerViewTradingOrder,
        TextView tvCompletionAmount,
        TextView tvCompletionAmountValue,
        TextView tvIfSplit,
        TextView tvIfSplitValue,
        TextView tvModePayment,
        TextView tvModePaymentTitle,
        TextView tvModePaymentValue,
        TextView bic,
        TextView bid,
        TextView tvRemainAmount,
        TextView tvRemianAmountValue,
        TextView tvTradingOrderTitle,
        TextView tvWithdrawalAmount,
        TextView tvWithdrawalAmountValue,
        View viewLine1,
        View viewLine2) {
        // The base class must be set up first; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.contentLayout1 = contentLayout1;
        this.contentLayout2 = contentLayout2;
        this.ctcCancel = ctcCancel;
        this.ivModePaymentCopy = ivModePaymentCopy;
        this.ivModePaymentIcon = ivModePaymentIcon;
        this.a7z = a7z;
        this.recyclerViewTradingOrder = recyclerViewTradingOrder;
        this.tvCompletionAmount = tvCompletionAmount;
        this.tvCompletionAmountValue = tvCompletionAmountValue;
        this.tvIfSplit = tvIfSplit;
        this.tvIfSplitValue = tvIfSplitValue;
        this.tvModePayment = tvModePayment;
        this.tvModePaymentTitle = tvModePaymentTitle;
        this.tvModePaymentValue = tvModePaymentValue;
        this.bic = bic;
        this.bid = bid;
        this.tvRemainAmount = tvRemainAmount;
        this.tvRemianAmountValue = tvRemianAmountValue;
        this.tvTradingOrderTitle = tvTradingOrderTitle;
        this.tvWithdrawalAmount = tvWithdrawalAmount;
        this.tvWithdrawalAmountValue = tvWithdrawalAmountValue;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }
}
