/*
 * Abstract binding base for a screen that combines a scroll view, a pull-to-refresh layout, two
 * RecyclerViews, a SearchView, a total text view, a content LinearLayout and five nested bindings:
 * four DescItemBaseBinding rows and one ReportDateBinding. Subclasses supply the mapped views and
 * included bindings. The constructor passes the component, root and local field count up to
 * ViewDataBinding and stores every argument in a public final field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SearchView;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class BaseRefreshBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final DescItemBaseBinding profitLossTop;
    @NonNull
    public final ReportDateBinding reportDate;
    @NonNull
    public final DescItemBaseBinding profitLossMiddle;
    @NonNull
    public final DescItemBaseBinding profitLossBottom;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final DescItemBaseBinding profitLossExtra;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView totalProfitLoss;
    @NonNull
    public final LinearLayout contentRoot;
    /**
     * The five nested bindings are each registered with setContainedBinding right after their
     * field is set, which makes this binding their container. The scroll view, lists, search view,
     * labels and layouts are only stored.
     */
    protected BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView scrollView
        , DescItemBaseBinding profitLossTop
        , ReportDateBinding reportDate
        , DescItemBaseBinding profitLossMiddle
        , DescItemBaseBinding profitLossBottom
        , PiePullRefreshLayout refreshLayout
        , DescItemBaseBinding profitLossExtra
        , RecyclerView recyclerView
        , RecyclerView recyclerHistory
        , SearchView searchView
        , TextView totalProfitLoss
        , LinearLayout contentRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.profitLossTop = profitLossTop;
         setContainedBinding(this.profitLossTop);
        this.reportDate = reportDate;
         setContainedBinding(this.reportDate);
        this.profitLossMiddle = profitLossMiddle;
         setContainedBinding(this.profitLossMiddle);
        this.profitLossBottom = profitLossBottom;
         setContainedBinding(this.profitLossBottom);
        this.refreshLayout = refreshLayout;
        this.profitLossExtra = profitLossExtra;
         setContainedBinding(this.profitLossExtra);
        this.recyclerView = recyclerView;
        this.recyclerHistory = recyclerHistory;
        this.searchView = searchView;
        this.totalProfitLoss = totalProfitLoss;
        this.contentRoot = contentRoot;
    }
}
