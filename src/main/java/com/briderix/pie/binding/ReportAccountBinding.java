/*
 * Holds the handles for an account report screen. A date bar, a summary and a table header are
 * included child bindings. There are also a pull-to-refresh container, a list, an empty-state text
 * and two plain views. It binds no variables, and a subclass passes in views it has already
 * located.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class ReportAccountBinding extends ViewDataBinding {
    @NonNull
    public final ReportDateBinding layoutDateWithoutProfit;
    @NonNull
    public final AccountSummaryBaseBinding layoutSummary;
    @NonNull
    public final ReportTableHeaderBinding layoutTableHeader;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final RecyclerView recyclerView;

    protected ReportAccountBinding(Object _bindingComponent, View _root, int localFieldCount, ReportDateBinding layoutDateWithoutProfit,
        PiePullRefreshLayout refreshLayout, AccountSummaryBaseBinding layoutSummary,
        ReportTableHeaderBinding layoutTableHeader, View line1, View line2, RecyclerView recyclerView,
        TextView emptyText) {
        super(_bindingComponent, _root, localFieldCount);
        this.layoutDateWithoutProfit = layoutDateWithoutProfit;
        // Only the three included bindings are registered as contained, which ties each one to
        // this binding as its parent; the plain views are just stored.
        setContainedBinding(this.layoutDateWithoutProfit);
        this.refreshLayout = refreshLayout;
        this.layoutSummary = layoutSummary;
        setContainedBinding(this.layoutSummary);
        this.layoutTableHeader = layoutTableHeader;
        setContainedBinding(this.layoutTableHeader);
        this.line1 = line1;
        this.line2 = line2;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
