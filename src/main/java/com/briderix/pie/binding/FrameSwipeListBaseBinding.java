/*
 * Holds final references to a list and the SwipeRefreshLayout around it for one inflated layout. A
 * subclass supplies both to the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of layout/fragment_envelope_log that have ids.
 */
public abstract class FrameSwipeListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    /**
     * Its refresh indicator keeps spinning until setRefreshing(false) is called.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    protected FrameSwipeListBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RecyclerView recycler,
        SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
    }
}
