/*
 * Holds two nested bindings and four views: a PiePullRefreshLayout, a plain View, a RecyclerView
 * and a TextView. The subclass constructor sets each one once. Each nested binding is registered
 * as contained right after it is assigned.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBindingBase extends ViewDataBinding {
    @NonNull    public final BetRecordBinding toolbarBinding;
    @NonNull    public final ReportDateBinding loadingBinding;
    @NonNull    public final com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout refreshLayout;
    @NonNull    public final android.view.View lineView;
    @NonNull    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull    public final android.widget.TextView emptyText;

    protected RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , BetRecordBinding toolbarBinding
        , ReportDateBinding loadingBinding
        , com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout refreshLayout
        , android.view.View lineView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // setContainedBinding makes this binding the child's parent, so the child's rebind
        // requests go through this binding. It follows the assignment so the registered field is
        // already set.
        setContainedBinding(this.toolbarBinding);
        this.loadingBinding = loadingBinding;
        setContainedBinding(this.loadingBinding);
        this.refreshLayout = refreshLayout;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
