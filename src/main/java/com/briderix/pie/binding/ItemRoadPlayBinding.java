/*
 * Exposes the single txtPlayName TextView of its layout as a final field, set once by the
 * protected constructor after ViewDataBinding receives the root and field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_road_play that have ids.
 */
public abstract class ItemRoadPlayBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtPlayName;

    protected ItemRoadPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtPlayName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtPlayName = txtPlayName;
    }
}
