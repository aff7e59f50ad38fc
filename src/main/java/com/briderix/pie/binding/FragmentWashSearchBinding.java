/*
 * Holds final references to a text input, a linear container, a list with its pull-refresh
 * container and two text views of one inflated layout. The protected constructor forwards the base
 * arguments to ViewDataBinding and then stores each view once. Unlike FragmentWashContentBinding,
 * it holds no included binding and registers nothing as contained.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/fragment_wash_search that have ids.
 */
public abstract class FragmentWashSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText editOk;
    @NonNull
    public final LinearLayout layoutReportSummary;
    @NonNull
    public final RecyclerView recycler;
    /**
     * The same PiePullRefreshLayout type as pullRefreshLayout in FragmentWashContentBinding, but
     * named refreshLayout here.
     */
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final TextView txtEmpty;
    @NonNull
    public final TextView txtTitle;

    protected FragmentWashSearchBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        EditText editOk,
        LinearLayout layoutReportSummary,
        RecyclerView recycler,
        PiePullRefreshLayout refreshLayout,
        TextView txtEmpty,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editOk = editOk;
        this.layoutReportSummary = layoutReportSummary;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.txtEmpty = txtEmpty;
        this.txtTitle = txtTitle;
    }
}
