/*
 * Holds the single button of a one-line layout in a final field, set once by the constructor after
 * the base class has received the component, root and observed-field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_pop_account_line that have ids.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;

    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
    }
}
