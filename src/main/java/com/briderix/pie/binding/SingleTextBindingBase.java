/*
 * Gives subclasses one final TextView slot, txtItem, filled through the protected constructor;
 * SingleTextBinding5 supplies it from slot 1 of its mapped views.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_figure_road_item that have ids.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtItem;

    /**
     * Takes the view the subclass has already looked up.
     */
    protected SingleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtItem = txtItem;
    }
}
