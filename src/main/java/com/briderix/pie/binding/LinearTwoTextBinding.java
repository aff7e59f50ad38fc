/*
 * Holds the two TextViews of the gift record summary item; LinearListItemBinding passes them in
 * the order money then tvName, and the constructor stores them without setting any text.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_giftrecord_summary that have ids.
 */
public abstract class LinearTwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView tvName;

    protected LinearTwoTextBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView money,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.money = money;
        this.tvName = tvName;
    }
}
