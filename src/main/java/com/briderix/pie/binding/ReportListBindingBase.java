/*
 * Holds three nested bindings and four views: a PiePullRefreshLayout, a plain View, a RecyclerView
 * and a TextView. The constructor sets each one once. Every nested binding is passed to
 * setContainedBinding right after assignment, so its rebind requests go through this binding.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReportListBindingBase extends ViewDataBinding {
    /**
     * In ReportListBinding this field gets the include from layout_conversion_summary_ts, slot 3.
     */
    @NonNull    public final BetRecordListBinding headerBinding;
    @NonNull    public final ReportDateBinding loadingBinding;
    @NonNull    public final com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout refreshLayout;
    /**
     * This gets the include from layout_report_account_table_header, slot 2, typed as
     * ReportTableHeaderBinding.
     */
    @NonNull    public final ReportTableHeaderBinding emptyBinding;
    @NonNull    public final android.view.View lineView;
    /**
     * recyclerView and emptyText come from recycler_view and txt_empty, slots 6 and 7.
     */
    @NonNull    public final androidx.recyclerview.widget.RecyclerView recyclerView;    @NonNull    public final android.widget.TextView emptyText;

    protected ReportListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , BetRecordListBinding headerBinding
        , ReportDateBinding loadingBinding
        , com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout refreshLayout
        , ReportTableHeaderBinding emptyBinding
        , android.view.View lineView
        , androidx.recyclerview.widget.RecyclerView recyclerView    , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Registration must follow the assignment so the field passed is already set; the same
        // applies to loadingBinding and emptyBinding.
        setContainedBinding(this.headerBinding);
        this.loadingBinding = loadingBinding;
        setContainedBinding(this.loadingBinding);
        this.refreshLayout = refreshLayout;
        this.emptyBinding = emptyBinding;
        setContainedBinding(this.emptyBinding);
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
