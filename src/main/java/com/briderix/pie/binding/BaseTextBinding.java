/*
 * Wraps one TextView for a data-binding subclass. SingleTextBinding3 passes its root view here, so
 * in that subclass textView and the root are the same view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected BaseTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
