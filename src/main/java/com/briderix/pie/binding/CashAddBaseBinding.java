/*
 * Holds nine FrameLayout views and one TextView as public final fields, each assigned once in the
 * constructor from whatever a subclass passes. The first three constructor arguments go unchanged
 * to ViewDataBinding, so the subclass decides the binding component, the root and the
 * observed-field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CashAddBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout alipayLayout;
    @NonNull
    public final FrameLayout alipayBLayout;
    @NonNull
    public final FrameLayout cardLayout;
    @NonNull
    public final FrameLayout paymentLayout;
    @NonNull
    public final FrameLayout paymentBLayout;
    @NonNull
    public final FrameLayout thirdpayLayout;
    @NonNull
    public final FrameLayout thirdpayBLayout;
    @NonNull
    public final FrameLayout usdtLayout;
    @NonNull
    public final FrameLayout usdtBLayout;
    @NonNull
    public final TextView addCardText;

    /**
     * Whatever their names, the first three parameters pass straight to ViewDataBinding as binding
     * component, root view and observed-field count. CashAddBinding passes 0 for the count.
     */
    protected CashAddBaseBinding(Object localFieldCount, View view, int fieldCount, FrameLayout alipayLayout, FrameLayout alipayBLayout, FrameLayout cardLayout, FrameLayout paymentLayout, FrameLayout paymentBLayout, FrameLayout thirdpayLayout, FrameLayout thirdpayBLayout, FrameLayout usdtLayout, FrameLayout usdtBLayout, TextView addCardText) {
        super(localFieldCount, view, fieldCount);
        // Values are stored as given with no null check, so the @NonNull annotations depend on the
        // subclass passing views that mapBindings actually found.
        this.alipayLayout = alipayLayout;
        this.alipayBLayout = alipayBLayout;
        this.cardLayout = cardLayout;
        this.paymentLayout = paymentLayout;
        this.paymentBLayout = paymentBLayout;
        this.thirdpayLayout = thirdpayLayout;
        this.thirdpayBLayout = thirdpayBLayout;
        this.usdtLayout = usdtLayout;
        this.usdtBLayout = usdtBLayout;
        this.addCardText = addCardText;
    }

}
