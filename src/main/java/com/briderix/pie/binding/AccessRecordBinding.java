/*
 * Holds the view handles for a record screen. It has three included sub-layouts, a pull-to-refresh
 * container, two plain views, a list and an empty-state text. It keeps no bindable variables, and
 * a subclass supplies the views already located.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class AccessRecordBinding extends ViewDataBinding {
    @NonNull
    public final DateNavBinding layoutDate;
    @NonNull
    public final ItemReportCountBinding layoutSummary;
    @NonNull
    public final CheckBoxBinding layoutTableHeader;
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

    protected AccessRecordBinding(Object _bindingComponent, View _root, int localFieldCount, DateNavBinding layoutDate,
        PiePullRefreshLayout refreshLayout, ItemReportCountBinding layoutSummary,
        CheckBoxBinding layoutTableHeader, View line1, View line2,
        RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, localFieldCount);
        this.layoutDate = layoutDate;
        // Each included binding is registered as contained, which ties it to this binding as its
        // container; plain views need no such call.
        setContainedBinding(this.layoutDate);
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
