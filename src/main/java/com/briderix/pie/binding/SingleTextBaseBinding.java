package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one TextView supplied by a subclass and passes the component, root view and field count up
 * to ViewDataBinding.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    protected SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
