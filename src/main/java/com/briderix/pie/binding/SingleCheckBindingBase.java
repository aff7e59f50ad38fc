/*
 * Exposes the layout's one id-bearing TextView as a final field that a subclass fills through the
 * protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_simple_checkable that have ids.
 */
public abstract class SingleCheckBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView checkbox;

    /**
     * The view is stored exactly as the subclass passes it.
     */
    protected SingleCheckBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
}
