/*
 * Adds no fields or behaviour to ViewDataBinding; it only forwards the binding component, root
 * view and observable-field count.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
