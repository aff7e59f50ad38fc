/*
 * Base for a refreshable list screen binding: a swipe-to-refresh list, an empty-state layout with
 * an image and tip texts, and an included table header whose binding is held as a field. The
 * constructor stores each view and registers the header binding as contained, so a subclass can
 * forward invalidation, pending checks and binding passes to it.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractSwipeRecyclerBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final ImageView imageView;
    /**
     * This holds the binding of an included layout, not a view. ReportAccountBinding2 keeps it in
     * step through invalidateAll, hasPendingBindings and executeBindingsOn.
     */
    @NonNull
    public final ReportTableHeaderBinding headerBinding;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView firstTipText;
    @NonNull
    public final TextView secondTipText;
    @NonNull
    public final TextView tipTitleText;

    protected AbstractSwipeRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ReportTableHeaderBinding headerBinding
        , LinearLayout emptyLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView tipText
        , TextView firstTipText
        , TextView secondTipText
        , TextView tipTitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.headerBinding = headerBinding;
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding. It must follow the assignment because it reads this.headerBinding.
        setContainedBinding(this.headerBinding);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tipText = tipText;
        this.firstTipText = firstTipText;
        this.secondTipText = secondTipText;
        this.tipTitleText = tipTitleText;
    }

}
