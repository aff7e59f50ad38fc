/*
 * Abstract binding that holds one final Button reference, set once in the constructor, while
 * ViewDataBinding receives the component, root view and observed field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    protected ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
