/*
 * Exposes two TextViews of an item layout, name and myKpi, as public final fields. A subclass
 * supplies them, and the constructor passes the component, root and local field count on to
 * ViewDataBinding first.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_proxy_kpi that have ids.
 */
public abstract class TitleRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final android.widget.TextView myKpi;

    protected TitleRowBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView name
        , android.widget.TextView myKpi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.myKpi = myKpi;
    }
}
