/*
 * Keeps a Button and two TextViews from an inflated layout as public final fields, and carries a
 * bindable FastPayments.VariableInfo for a data-binding subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.data.bean.payment.FastPayments;

public abstract class BasePaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView labelView;

    /**
     * This field has no initializer, so it stays null until a subclass assigns it.
     */
    @Bindable
    protected FastPayments.VariableInfo variableInfo;

    /**
     * Stores the three views as given; none of them is checked for null here.
     */
    protected BasePaymentBinding(Object bindingComponent, View root, int localFieldCount,
                                 Button confirmButton, TextView amountView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.amountView = amountView;
        this.labelView = labelView;
    }
}
