/*
 * Forwards the binding component, root view and observable-field count to ViewDataBinding
 * unchanged and declares nothing else.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBaseSimple extends ViewDataBinding {

    protected ViewBindingBaseSimple(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
