/*
 * Exposes a pull-to-refresh container, a RecyclerView and an empty-state TextView as public final
 * fields, set once from views a subclass passes in.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class RecyclerRefreshBindingBase extends ViewDataBinding {

    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * The views are stored as given, and RecyclerRefreshBinding2 passes its root view as
     * refreshLayout.
     */
    protected RecyclerRefreshBindingBase(Object _bindingComponent, View _root, int _localFieldCount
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
