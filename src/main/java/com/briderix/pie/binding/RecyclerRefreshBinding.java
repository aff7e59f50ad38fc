/*
 * Holds six views as public final fields: a plain View, a ConstraintLayout, a pull-to-refresh
 * layout, a RecyclerView and two TextViews. The constructor stores each one once from views a
 * subclass has already cast.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;

    /**
     * The local field count passes straight to ViewDataBinding; the remaining arguments are stored
     * in the order given.
     */
    protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ConstraintLayout container
        , PiePullRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TextView titleText
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

}
