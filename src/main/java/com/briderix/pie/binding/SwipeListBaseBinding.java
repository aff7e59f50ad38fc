/*
 * Holds the two id'd views of a layout, a RecyclerView and a SwipeRefreshLayout, as public final
 * fields that the protected constructor sets once. SwipeListBinding is the subclass that supplies
 * them.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of layout/fragment_deposit_way that have ids.
 */
public abstract class SwipeListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout refresh;

    protected SwipeListBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RecyclerView recycler,
        SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
    }
}
