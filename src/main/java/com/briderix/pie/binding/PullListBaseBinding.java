/*
 * Holds final references to the id-bearing views of a pull-to-refresh list screen: three TextViews
 * in a LinearLayout row, a spacer and a divider View, the PiePullRefreshLayout and its
 * RecyclerView. A subclass locates the views and passes them up once through the constructor;
 * nothing here reads or changes them.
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
 * Views of layout/activity_jingj_fengl_record that have ids, as bound by FilterListBinding.
 */
public abstract class PullListBaseBinding extends ViewDataBinding {
    @NonNull
    public final View filterSpacer;
    @NonNull
    public final View filterDivider;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAllfl;
    @NonNull
    public final TextView tvRfl;
    @NonNull
    public final TextView tvZfl;

    /**
     * Argument order must match the parameter list exactly. Several parameters share a type (three
     * TextViews, two plain Views), so swapped arguments still compile but land in the wrong
     * fields.
     */
    protected PullListBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View filterSpacer,
        View filterDivider,
        LinearLayout llType,
        PiePullRefreshLayout refreshLayout,
        RecyclerView recyclerView,
        TextView tvAllfl,
        TextView tvRfl,
        TextView tvZfl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterSpacer = filterSpacer;
        this.filterDivider = filterDivider;
        this.llType = llType;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvAllfl = tvAllfl;
        this.tvRfl = tvRfl;
        this.tvZfl = tvZfl;
    }
}
