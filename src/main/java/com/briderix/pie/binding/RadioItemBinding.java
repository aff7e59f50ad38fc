/*
 * Abstract holder exposing one RadioButton as a final field; the root view is left to subclasses.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;

    protected RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
}
