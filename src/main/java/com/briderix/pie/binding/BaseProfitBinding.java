/*
 * Abstract binding base holding a pull-to-refresh layout, a RecyclerView, two divider views, a
 * total label and three nested bindings: report date, header and footer. Subclasses map the
 * inflated views and pass them in. The constructor stores each one in a public final field and
 * registers the three nested bindings with setContainedBinding, so this binding becomes their
 * container.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class BaseProfitBinding extends ViewDataBinding {
    @NonNull
    public final ReportDateBinding reportDate;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final BetSummaryBaseBinding profitLossHeader;
    @NonNull
    public final CheckBoxGuideBaseBinding profitLossFooter;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView totalLabel;
    protected BaseProfitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ReportDateBinding reportDate
        , PiePullRefreshLayout refreshLayout
        , BetSummaryBaseBinding profitLossHeader
        , CheckBoxGuideBaseBinding profitLossFooter
        , View divider1
        , View divider2
        , RecyclerView recyclerView
        , TextView totalLabel
    ) {
        // Each setContainedBinding call comes right after its field is assigned, because it is
        // handed that field. Plain views such as refreshLayout and the dividers are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.reportDate = reportDate;
         setContainedBinding(this.reportDate);
        this.refreshLayout = refreshLayout;
        this.profitLossHeader = profitLossHeader;
         setContainedBinding(this.profitLossHeader);
        this.profitLossFooter = profitLossFooter;
         setContainedBinding(this.profitLossFooter);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.recyclerView = recyclerView;
        this.totalLabel = totalLabel;
    }
}
