/*
 * Keeps final references to a section's empty-state LinearLayout and its RecyclerView. A subclass
 * looks both up and supplies them through the protected constructor, so callers can switch the
 * empty view and attach an adapter directly.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/list_section that have ids.
 */
public abstract class RecyclerImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RecyclerView rv;

    protected RecyclerImageBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout llNoData,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
        this.rv = rv;
    }
}
