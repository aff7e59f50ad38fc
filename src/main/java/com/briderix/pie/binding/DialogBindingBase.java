/*
 * Holds the layout's two Buttons as public final fields, assigned once from the views a subclass
 * extracts.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/pop_tips that have ids.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;

    protected DialogBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button leftButton,
        Button rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
