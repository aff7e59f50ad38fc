/*
 * Abstract binding that holds one final Button, button, set once in the constructor after
 * ViewDataBinding receives the component, root and observed field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SecondButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    protected SecondButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
