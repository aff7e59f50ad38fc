/*
 * Exposes the recharge popup's five id'd views, among them an OtpTextView, as public final fields
 * that a concrete subclass fills once through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Views of layout/pop_recharge that have ids.
 */
public abstract class OtpVerifyBindingBase extends ViewDataBinding {
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView forgetText;
    @NonNull
    public final OtpTextView psd;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;

    /**
     * Views are matched to fields by argument position, so callers must keep this order.
     */
    protected OtpVerifyBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button closeButton,
        TextView forgetText,
        OtpTextView psd,
        TextView tvMoney,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.forgetText = forgetText;
        this.psd = psd;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }
}
