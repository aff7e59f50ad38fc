/*
 * Gives typed, final access to twenty-four id-bearing views of one layout. These are the root
 * ConstraintLayout, four ImageViews, a RelativeLayout, two plain Views and sixteen TextViews,
 * several in name pairs such as tvCreateTime and tvCreateTimeValue. A concrete subclass passes
 * every view to the protected constructor, which forwards the root and the observable-field count
 * to ViewDataBinding and then stores each view once. Callers work on the public fields; this class
 * reads or changes none of them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_complete_transaction that have ids, as bound by TransactionDetailBinding.
 */
public abstract class AbstractTransactionDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivModePaymentCopy;
    @NonNull
    public final ImageView ivModePaymentIcon;
    @NonNull
    public final ImageView ivHeaderIcon;
    /**
     * Despite its iv prefix, ivTransferScreenshotValue is declared a TextView, so it takes text
     * calls, not image calls.
     */
    @NonNull
    public final TextView ivTransferScreenshotValue;
    @NonNull
    public final RelativeLayout rlTransferScreenshot;
    @NonNull
    public final TextView tvConfirmTime;
    @NonNull
    public final TextView tvConfirmTimeValue;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvCreateTimeValue;
    @NonNull
    public final TextView tvModePayment;
    @NonNull
    public final TextView tvModePaymentTitle;
    /**
     * ModePayment has three TextViews (plain, Title and Value). The ConfirmTime, CreateTime,
     * PaymentTime and TransactionAmount groups have only a plain and a Value view each.
     */
    @NonNull
    public final TextView tvModePaymentValue;
    @NonNull
    public final TextView tvHeaderTitle;
    @NonNull
    public final TextView tvHeaderSubtitle;
    @NonNull
    public final TextView tvPaymentTime;
    @NonNull
    public final TextView tvPaymentTimeValue;
    @NonNull
    public final TextView tvTransactionAmount;
    @NonNull
    public final TextView tvTransactionAmountValue;
    /**
     * The transfer-screenshot group consists of this Title TextView, the ivTransferScreenshotValue
     * TextView and the RelativeLayout rlTransferScreenshot; there is no plain tvTransferScreenshot
     * field.
     */
    @NonNull
    public final TextView tvTransferScreenshotTitle;
    /**
     * viewLine1 and viewLine2 are typed as plain View, so only View-level calls apply without a
     * cast.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    /**
     * The fully qualified android.widget.ImageView here and android.widget.TextView below are the
     * same classes as the imported ones.
     */
    @NonNull
    public final android.widget.ImageView ivOrderNoCopy;
    @NonNull
    public final android.widget.TextView tvOrderNoValue;

    /**
     * ivOrderNoCopy and tvOrderNoValue come after viewLine2 in the argument list. With sixteen
     * TextView parameters, a subclass must keep exactly this order, or text lands in the wrong
     * views while still compiling.
     */
    protected AbstractTransactionDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout rootLayout,
        ImageView ivModePaymentCopy,
        ImageView ivModePaymentIcon,
        ImageView ivHeaderIcon,
        TextView ivTransferScreenshotValue,
        RelativeLayout rlTransferScreenshot,
        TextView tvConfirmTime,
        TextView tvConfirmTimeValue,
        TextView tvCreateTime,
        TextView tvCreateTimeValue,
        TextView tvModePayment,
        TextView tvModePaymentTitle,
        TextView tvModePaymentValue,
        TextView tvHeaderTitle,
        TextView tvHeaderSubtitle,
        TextView tvPaymentTime,
        TextView tvPaymentTimeValue,
        TextView tvTransactionAmount,
        TextView tvTransactionAmountValue,
        TextView tvTransferScreenshotTitle,
        View viewLine1,
        View viewLine2
        , android.widget.ImageView ivOrderNoCopy
        , android.widget.TextView tvOrderNoValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivModePaymentCopy = ivModePaymentCopy;
        this.ivModePaymentIcon = ivModePaymentIcon;
        this.ivHeaderIcon = ivHeaderIcon;
        this.ivTransferScreenshotValue = ivTransferScreenshotValue;
        this.rlTransferScreenshot = rlTransferScreenshot;
        this.tvConfirmTime = tvConfirmTime;
        this.tvConfirmTimeValue = tvConfirmTimeValue;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateTimeValue = tvCreateTimeValue;
        this.tvModePayment = tvModePayment;
        this.tvModePaymentTitle = tvModePaymentTitle;
        this.tvModePaymentValue = tvModePaymentValue;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvHeaderSubtitle = tvHeaderSubtitle;
        this.tvPaymentTime = tvPaymentTime;
        this.tvPaymentTimeValue = tvPaymentTimeValue;
        this.tvTransactionAmount = tvTransactionAmount;
        this.tvTransactionAmountValue = tvTransactionAmountValue;
        this.tvTransferScreenshotTitle = tvTransferScreenshotTitle;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.ivOrderNoCopy = ivOrderNoCopy;
        this.tvOrderNoValue = tvOrderNoValue;
    }
}
