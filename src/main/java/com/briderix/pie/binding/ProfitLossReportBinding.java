/*
 * Holds the views of a profit-and-loss report: a scroll view, a refresh layout, a list, a sum
 * text, and five nested bindings for a date bar and four profit-and-loss rows. The constructor
 * stores each field once. It registers every nested binding with this one as its container, so
 * rebind requests from those children are routed through this parent.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class ProfitLossReportBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final DescItemBaseBinding itemProfitLossA;
    @NonNull
    public final ReportDateBinding reportDate;
    @NonNull
    public final DescItemBaseBinding itemProfitLossB;
    @NonNull
    public final DescItemBaseBinding itemProfitLossC;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final DescItemBaseBinding itemProfitLossD;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sumText;

    protected ProfitLossReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView scrollView
        , DescItemBaseBinding itemProfitLossA
        , ReportDateBinding reportDate
        , DescItemBaseBinding itemProfitLossB
        , DescItemBaseBinding itemProfitLossC
        , PiePullRefreshLayout refreshLayout
        , DescItemBaseBinding itemProfitLossD
        , RecyclerView recyclerView
        , TextView sumText
        ) {
        // Each child binding is passed to executeBindings() right after assignment; refreshLayout, recyclerView
        // and sumText are plain views and skip that step.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.itemProfitLossA = itemProfitLossA;
        // setContainedBinding makes this binding the container of itemProfitLossA, so that child's
        // rebind requests are forwarded here instead of being scheduled on their own.
        setContainedBinding(this.itemProfitLossA);
        this.reportDate = reportDate;
        setContainedBinding(this.reportDate);
        this.itemProfitLossB = itemProfitLossB;
        setContainedBinding(this.itemProfitLossB);
        this.itemProfitLossC = itemProfitLossC;
        setContainedBinding(this.itemProfitLossC);
        // refreshLayout, recyclerView and sumText are plain views, so they need no container
        // registration.
        this.refreshLayout = refreshLayout;
        this.itemProfitLossD = itemProfitLossD;
        setContainedBinding(this.itemProfitLossD);
        this.recyclerView = recyclerView;
        this.sumText = sumText;
    }

}
