/*
 * Holds the handles for a report summary screen. The empty view and the table header are included
 * child bindings. The rest are a pull-to-refresh list, a summary block with two guidelines, amount
 * and label texts, and a check-all text. It declares no bindable variables and only stores views a
 * subclass has already located.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class ReportSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView betTotalText;
    @NonNull
    public final TextView checkAllText;
    @NonNull
    public final LoginBinding emptyView;
    @NonNull
    public final Guideline horizontalGuide;
    @NonNull
    public final ReportTableHeaderBinding layoutTableHeader;
    @NonNull
    public final View line1;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView totalRechargeText;
    @NonNull
    public final TextView totalWithdrawText;
    @NonNull
    public final LinearLayout show1Layout;
    /**
     * Unlike the same-named field in the report screens, this is a plain layout view, not a child
     * binding.
     */
    @NonNull
    public final ConstraintLayout layoutSummary;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView winTotalText;
    @NonNull
    public final Guideline verticalGuide;
    /**
     * The inner container that hosts the table-header include, as the subclass's include table
     * shows.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt4;

    /**
     * The parameter order differs from the field order; each value is assigned to its field by
     * name.
     */
    protected ReportSummaryBinding(Object _bindingComponent, View _root, int localFieldCount,
        TextView betTotalText, TextView checkAllText, LoginBinding emptyView,
        Guideline horizontalGuide, Guideline verticalGuide, ConstraintLayout layoutRoot,
        PiePullRefreshLayout refreshLayout, ConstraintLayout layoutSummary,
        ReportTableHeaderBinding layoutTableHeader, View line1, View line2, RecyclerView recyclerView,
        LinearLayout show1Layout, TextView totalRechargeText, TextView totalWithdrawText,
        TextView txt1, TextView txt2, TextView txt3, TextView txt4, TextView emptyText,
        TextView labelText, TextView winTotalText) {
        super(_bindingComponent, _root, localFieldCount);
        this.betTotalText = betTotalText;
        this.checkAllText = checkAllText;
        this.emptyView = emptyView;
        // Only emptyView and layoutTableHeader are included layouts, so only they are registered
        // as contained bindings; layoutSummary and layoutRoot are ordinary views.
        setContainedBinding(this.emptyView);
        this.horizontalGuide = horizontalGuide;
        this.verticalGuide = verticalGuide;
        this.layoutRoot = layoutRoot;
        this.refreshLayout = refreshLayout;
        this.layoutSummary = layoutSummary;
        this.layoutTableHeader = layoutTableHeader;
        setContainedBinding(this.layoutTableHeader);
        this.line1 = line1;
        this.line2 = line2;
        this.recyclerView = recyclerView;
        this.show1Layout = show1Layout;
        this.totalRechargeText = totalRechargeText;
        this.totalWithdrawText = totalWithdrawText;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.emptyText = emptyText;
        this.labelText = labelText;
        this.winTotalText = winTotalText;
    }
}
