/*
 * Abstract binding that holds one TextView, number, set once by a subclass constructor after the
 * root view and local field count go to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NumberBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView number;

    protected NumberBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView number) {
        super(_bindingComponent, _root, _localFieldCount);
        this.number = number;
    }
}
