/*
 * Exposes one TextView, itemMark, assigned once in the protected constructor after the root and
 * the observable-field count reach ViewDataBinding, for a concrete subclass to fill.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_instant_mark_shortcut that have ids.
 */
public abstract class AbstractTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemMark;

    protected AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMark = itemMark;
    }
}
