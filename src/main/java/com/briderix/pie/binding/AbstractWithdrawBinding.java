/*
 * Holds direct references to the id-bearing views of the withdrawal screen so other code can reach
 * each one without a lookup. A concrete subclass finds the views and passes them to the single
 * protected constructor. The constructor stores each one in a public final field, so the
 * references never change for the life of the binding. Rebinding, dirty tracking and root handling
 * are left to ViewDataBinding and the subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_c2c_withdrawal that have ids, as bound by WithdrawBinding.
 */
public abstract class AbstractWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bankView;
    @NonNull
    public final TextView cardNo;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final LinearLayout changeCard;
    @NonNull
    public final ImageView ctcCopy;
    @NonNull
    public final Button ctcNext;
    @NonNull
    public final LinearLayout eDu;
    @NonNull
    public final EditText edtAmount;
    @NonNull
    public final EditText edtSplitMinAmount;
    @NonNull
    public final TextView intTx;
    /**
     * ivQrCodeValue is declared as a TextView, so it takes text; the only ImageViews here are
     * ctcCopy and withLogoIv.
     */
    @NonNull
    public final TextView ivQrCodeValue;
    @NonNull
    public final LinearLayout llIsAllowSplit;
    @NonNull
    public final LinearLayout llMyCurrency;
    @NonNull
    public final LinearLayout llSplitMinAmount;
    @NonNull
    public final LinearLayout noView;
    @NonNull
    public final LinearLayout realNameView;
    @NonNull
    public final RelativeLayout rlQrCode;
    @NonNull
    public final TextView titleCtc;
    @NonNull
    public final TextView tvAllMoney;
    @NonNull
    public final TextView tvBankCard;
    @NonNull
    public final TextView tvBlank;
    @NonNull
    public final TextView tvCard;
    /**
     * tvDetachable and tvUndetachable are declared as RadioButton, so code can read their checked
     * state. Every other tv-prefixed field in this class is a plain TextView.
     */
    @NonNull
    public final RadioButton tvDetachable;
    @NonNull
    public final TextView tvMyCurrency;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQrCodeTitle;
    @NonNull
    public final TextView tvSplitMinAmount;
    @NonNull
    public final TextView tvSplitMinAmountAll;
    @NonNull
    public final RadioButton tvUndetachable;
    @NonNull
    public final TextView tvWithdrawCount;
    @NonNull
    public final TextView usdtHlMoney;
    @NonNull
    public final LinearLayout usdtHlView;
    @NonNull
    public final TextView usdtMoney;
    @NonNull
    public final LinearLayout usdtMoneyView;
    @NonNull
    public final ImageView withLogoIv;

    /**
     * Arguments bind by position, and many neighbours share a type, such as the run of TextViews
     * from titleCtc to tvCard. Swapping two of them still compiles, but each field is then wired
     * to the other's view.
     */
    protected AbstractWithdrawBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout bankView,
        TextView cardNo,
        TextView cardTitle,
        LinearLayout changeCard,
        ImageView ctcCopy,
        Button ctcNext,
        LinearLayout eDu,
        EditText edtAmount,
        EditText edtSplitMinAmount,
        TextView intTx,
        TextView ivQrCodeValue,
        LinearLayout llIsAllowSplit,
        LinearLayout llMyCurrency,
        LinearLayout llSplitMinAmount,
        LinearLayout noView,
        LinearLayout realNameView,
        RelativeLayout rlQrCode,
        TextView titleCtc,
        TextView tvAllMoney,
        TextView tvBankCard,
        TextView tvBlank,
        TextView tvCard,
        RadioButton tvDetachable,
        TextView tvMyCurrency,
        TextView tvName,
        TextView tvQrCodeTitle,
        TextView tvSplitMinAmount,
        TextView tvSplitMinAmountAll,
        RadioButton tvUndetachable,
        TextView tvWithdrawCount,
        TextView usdtHlMoney,
        LinearLayout usdtHlView,
        TextView usdtMoney,
        LinearLayout usdtMoneyView,
        ImageView withLogoIv) {
        // ViewDataBinding is set up first with the binding component, the root view and the number
        // of observable fields the subclass tracks. The views are stored only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one constructor argument into the field of the same name. Because the
        // fields are final, leaving one out here leaves a field unassigned and stops compilation.
        this.bankView = bankView;
        this.cardNo = cardNo;
        this.cardTitle = cardTitle;
        this.changeCard = changeCard;
        this.ctcCopy = ctcCopy;
        this.ctcNext = ctcNext;
        this.eDu = eDu;
        this.edtAmount = edtAmount;
        this.edtSplitMinAmount = edtSplitMinAmount;
        this.intTx = intTx;
        this.ivQrCodeValue = ivQrCodeValue;
        this.llIsAllowSplit = llIsAllowSplit;
        this.llMyCurrency = llMyCurrency;
        this.llSplitMinAmount = llSplitMinAmount;
        this.noView = noView;
        this.realNameView = realNameView;
        this.rlQrCode = rlQrCode;
        this.titleCtc = titleCtc;
        this.tvAllMoney = tvAllMoney;
        this.tvBankCard = tvBankCard;
        this.tvBlank = tvBlank;
        this.tvCard = tvCard;
        this.tvDetachable = tvDetachable;
        this.tvMyCurrency = tvMyCurrency;
        this.tvName = tvName;
        this.tvQrCodeTitle = tvQrCodeTitle;
        this.tvSplitMinAmount = tvSplitMinAmount;
        this.tvSplitMinAmountAll = tvSplitMinAmountAll;
        this.tvUndetachable = tvUndetachable;
        this.tvWithdrawCount = tvWithdrawCount;
        this.usdtHlMoney = usdtHlMoney;
        this.usdtHlView = usdtHlView;
        this.usdtMoney = usdtMoney;
        this.usdtMoneyView = usdtMoneyView;
        this.withLogoIv = withLogoIv;
    }
}
