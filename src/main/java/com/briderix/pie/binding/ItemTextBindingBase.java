/*
 * Holds the txtItemB TextView as a final field for subclasses such as ItemTextBinding, which
 * locate the view and pass it to the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_figure_road_item_b that have ids.
 */
public abstract class ItemTextBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtItemB;

    protected ItemTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtItemB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtItemB = txtItemB;
    }
}
