/*
 * Exposes the PiePullRefreshLayout and RecyclerView pair as public final fields, set once by a
 * subclass constructor that supplies both views and its local field count.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class RefreshRecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected RefreshRecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            PiePullRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
