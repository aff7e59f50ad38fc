/*
 * Exposes the layout's one id-bearing TextView as txtName, set once by a subclass through the
 * protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_home_action that have ids.
 */
public abstract class SvgaBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtName;

    /**
     * The field is final, so the view passed here stays for the life of the binding.
     */
    protected SvgaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtName = txtName;
    }
}
