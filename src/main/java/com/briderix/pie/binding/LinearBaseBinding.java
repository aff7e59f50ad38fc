/*
 * Adds nothing to ViewDataBinding beyond passing the component, root view and local field count up
 * to it.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    protected LinearBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
