/*
 * Abstract binding that holds final references to a PiePullRefreshLayout, a RecyclerView and a
 * TextView; a subclass such as PullRefreshBinding3 finds these views and passes them in.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class PullRecyclerBinding2 extends ViewDataBinding {
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * The three references are set once and never change; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected PullRecyclerBinding2(Object bindingComponent, View root
            , int localFieldCount, PiePullRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
