/*
 * Holds the two payment-row LinearLayouts, for the alipay and wechat options, as final public
 * fields set once by the subclass constructor. It adds no behaviour beyond passing the binding
 * component, root and field count to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PayChannelBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAlipayPayment;
    @NonNull
    public final LinearLayout llWechatPayment;

    protected PayChannelBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        LinearLayout llAlipayPayment, LinearLayout llWechatPayment
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llAlipayPayment = llAlipayPayment;
        this.llWechatPayment = llWechatPayment;
    }

}
