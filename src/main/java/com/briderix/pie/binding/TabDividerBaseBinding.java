/*
 * Holds the two id'd views of a tab item, a View named divider and a TextView named titleText, as
 * public final fields. TabDotBinding maps them from the inflated layout and passes them to the
 * protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_lobby_tab that have ids.
 */
public abstract class TabDividerBaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;

    protected TabDividerBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View divider,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
    }
}
