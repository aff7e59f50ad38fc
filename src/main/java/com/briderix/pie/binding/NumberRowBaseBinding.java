/*
 * Holds the txtNumber4 TextView of one layout as a public final field. It is set once through the
 * protected constructor, after ViewDataBinding receives the binding component, the root and the
 * observed-field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_line35_result_header that have ids.
 */
public abstract class NumberRowBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtNumber4;

    protected NumberRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtNumber4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtNumber4 = txtNumber4;
    }
}
