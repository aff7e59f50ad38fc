/*
 * Keeps the layout's single TextView with an id as a public final field, assigned once by the
 * constructor and never changed afterward.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/usdt_line_item that have ids.
 */
public abstract class ErcItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView ercTxt;

    protected ErcItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView ercTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ercTxt = ercTxt;
    }
}
