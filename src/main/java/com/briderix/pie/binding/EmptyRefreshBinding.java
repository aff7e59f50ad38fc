/*
 * Holds the three views of a refreshable list with an empty-state text, each assigned once by the
 * constructor and exposed as a final field for callers to configure directly.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class EmptyRefreshBinding extends ViewDataBinding {

    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * Subclasses pass views already cast from their bindings array; the local field count goes
     * straight to ViewDataBinding.
     */
    protected EmptyRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PiePullRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
