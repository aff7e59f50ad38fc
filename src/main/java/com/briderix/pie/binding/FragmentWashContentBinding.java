/*
 * Holds final references to the views of one inflated layout: a pull-refresh container, a list, a
 * text view and two included layouts that come as bindings of their own. The protected constructor
 * stores each one and registers both included bindings as contained. As a result, their rebind
 * requests are routed through this binding instead of being scheduled separately.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/fragment_wash_content that have ids.
 */
public abstract class FragmentWashContentBinding extends ViewDataBinding {
    /**
     * layoutDate and layoutSummary are bindings, not views. Their widgets are reached through
     * their own fields and their root views through getRoot().
     */
    @NonNull
    public final ReportDateBinding layoutDate;
    @NonNull
    public final ItemBetSummaryBaseBinding layoutSummary;
    @NonNull
    public final PiePullRefreshLayout pullRefreshLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView txtEmpty;

    protected FragmentWashContentBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ReportDateBinding layoutDate,
        ItemBetSummaryBaseBinding layoutSummary,
        PiePullRefreshLayout pullRefreshLayout,
        RecyclerView recycler,
        TextView txtEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDate = layoutDate;
        // Each setContainedBinding call reads the field it registers, so it has to follow that
        // field's assignment.
        setContainedBinding(this.layoutDate);
        this.layoutSummary = layoutSummary;
        setContainedBinding(this.layoutSummary);
        this.pullRefreshLayout = pullRefreshLayout;
        this.recycler = recycler;
        this.txtEmpty = txtEmpty;
    }
}
