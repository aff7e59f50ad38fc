/*
 * Holds final references to a button and three text views of one inflated layout. The protected
 * constructor forwards the base arguments to ViewDataBinding and then stores each view once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_verify_thirdpay that have ids.
 */
public abstract class FragmentVerifyThirdpayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvReceiverAddress;
    @NonNull
    public final TextView tvWalletName;

    /**
     * The three TextView parameters can be swapped without a compile error, so their order must
     * match the assignments below.
     */
    protected FragmentVerifyThirdpayBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnNext,
        TextView tvRealName,
        TextView tvReceiverAddress,
        TextView tvWalletName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.tvRealName = tvRealName;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvWalletName = tvWalletName;
    }
}
