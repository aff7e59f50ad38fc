/*
 * Holds final references to the id-bearing views of a C2C confirmation form. These are yes and no
 * buttons, an amount edit text, rows built from linear and relative layouts, and pairs of title
 * and value text views for receiver, pay way and recharge amount. A button row and a plain View
 * complete the set. A subclass resolves them from the inflated tree and passes them once through
 * the protected constructor; the class reads and writes nothing on them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_c2c_confirm that have ids, as bound by RechargeConfirmBinding.
 */
public abstract class FragmentC2cConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final LinearLayout eDu;
    /**
     * The only EditText among the views held here; every other amount or value entry is a
     * TextView.
     */
    @NonNull
    public final EditText etRechargeValue;
    @NonNull
    public final LinearLayout llMyCurrency;
    @NonNull
    public final LinearLayout llRechargeValue;
    @NonNull
    public final LinearLayout llSplit;
    @NonNull
    public final RelativeLayout rlPayWay;
    @NonNull
    public final RelativeLayout rlReceiver;
    @NonNull
    public final RelativeLayout rlRechargeAmount;
    @NonNull
    public final TextView tvSplitLabel;
    @NonNull
    public final TextView tvMyCurrency;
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
    public final TextView tvRechargeTitle;
    @NonNull
    public final TextView tvRechargeValue;
    @NonNull
    public final LinearLayout llButtons;
    /**
     * Typed only as View, so it exposes nothing beyond the base View API without a cast.
     */
    @NonNull
    public final View view22;

    /**
     * Twenty-two views are passed in field declaration order, with llButtons and view22 last,
     * after tvRechargeValue. A subclass must keep that sequence: many adjacent parameters share a
     * type, so a swap would compile and silently bind the wrong view.
     */
    protected FragmentC2cConfirmBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnNo,
        Button btnYes,
        LinearLayout eDu,
        EditText etRechargeValue,
        LinearLayout llMyCurrency,
        LinearLayout llRechargeValue,
        LinearLayout llSplit,
        RelativeLayout rlPayWay,
        RelativeLayout rlReceiver,
        RelativeLayout rlRechargeAmount,
        TextView tvSplitLabel,
        TextView tvMyCurrency,
        TextView tvPayWayTitile,
        TextView tvPayWayValue,
        TextView tvReceiverTitile,
        TextView tvReceiverValue,
        TextView tvRechargeAmountTitile,
        TextView tvRechargeAmountValue,
        TextView tvRechargeTitle,
        TextView tvRechargeValue,
        LinearLayout llButtons,
        View view22) {
        // The component, root and observable-field count go to ViewDataBinding before any view
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.eDu = eDu;
        this.etRechargeValue = etRechargeValue;
        this.llMyCurrency = llMyCurrency;
        this.llRechargeValue = llRechargeValue;
        this.llSplit = llSplit;
        this.rlPayWay = rlPayWay;
        this.rlReceiver = rlReceiver;
        this.rlRechargeAmount = rlRechargeAmount;
        this.tvSplitLabel = tvSplitLabel;
        this.tvMyCurrency = tvMyCurrency;
        this.tvPayWayTitile = tvPayWayTitile;
        this.tvPayWayValue = tvPayWayValue;
        this.tvReceiverTitile = tvReceiverTitile;
        this.tvReceiverValue = tvReceiverValue;
        this.tvRechargeAmountTitile = tvRechargeAmountTitile;
        this.tvRechargeAmountValue = tvRechargeAmountValue;
        this.tvRechargeTitle = tvRechargeTitle;
        this.tvRechargeValue = tvRechargeValue;
        this.llButtons = llButtons;
        this.view22 = view22;
    }
}
