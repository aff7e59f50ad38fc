/*
 * Gives typed access to the single TextView txtName of item_instant_b_number_info_rapid3, set once
 * by the protected constructor after the ViewDataBinding setup.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_instant_b_number_info_rapid3 that have ids.
 */
public abstract class AbstractFrameOverlayBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtName;

    protected AbstractFrameOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtName = txtName;
    }
}
