/*
 * Holds final references to the id-bearing views of a dialog: two Buttons, a ConstraintLayout,
 * three RelativeLayout rows each paired with a title and a value TextView, a tips and a title
 * TextView, and two plain Views. A concrete subclass finds the views and passes them once through
 * the constructor; this class neither reads nor changes them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_confirm_recharge_detail that have ids, as bound by RechargeDetailBinding.
 */
public abstract class RechargeBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ConstraintLayout dialogIos;
    /**
     * Each of the three RelativeLayout rows (pay way, receiver, recharge amount) has a matching
     * Titile and Value TextView pair declared below.
     */
    @NonNull
    public final RelativeLayout rlPayWay;
    @NonNull
    public final RelativeLayout rlReceiver;
    @NonNull
    public final RelativeLayout rlRechargeAmount;
    @NonNull
    public final TextView tvPayWayTitile;
    @NonNull
    public final TextView tvPayWayValue;
    @NonNull
    public final TextView tvReceiverTitile;
    @NonNull
    public final TextView tvReceiverValue;
    @NonNull
    public final TextView tvRechargeAmountTitile;
    @NonNull
    public final TextView tvRechargeAmountValue;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final View view11;
    @NonNull
    public final View view22;

    /**
     * Sixteen views are passed by position after the three base arguments. The title/value pairs
     * are same-typed neighbours, so swapping them compiles without error.
     */
    protected RechargeBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnNo,
        Button btnYes,
        ConstraintLayout dialogIos,
        RelativeLayout rlPayWay,
        RelativeLayout rlReceiver,
        RelativeLayout rlRechargeAmount,
        TextView tvPayWayTitile,
        TextView tvPayWayValue,
        TextView tvReceiverTitile,
        TextView tvReceiverValue,
        TextView tvRechargeAmountTitile,
        TextView tvRechargeAmountValue,
        TextView tvTips,
        TextView txtTitle,
        View view11,
        View view22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.dialogIos = dialogIos;
        this.rlPayWay = rlPayWay;
        this.rlReceiver = rlReceiver;
        this.rlRechargeAmount = rlRechargeAmount;
        this.tvPayWayTitile = tvPayWayTitile;
        this.tvPayWayValue = tvPayWayValue;
        this.tvReceiverTitile = tvReceiverTitile;
        this.tvReceiverValue = tvReceiverValue;
        this.tvRechargeAmountTitile = tvRechargeAmountTitile;
        this.tvRechargeAmountValue = tvRechargeAmountValue;
        this.tvTips = tvTips;
        this.txtTitle = txtTitle;
        this.view11 = view11;
        this.view22 = view22;
    }
}
