/*
 * Holds public final references to six views of a list screen: a header view, two radio groups, a
 * recycler, a pull-to-refresh container and an empty-state text. A subclass resolves and casts
 * them and hands them to the constructor, which only stores them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/fragment_wash_proportion that have ids.
 */
public abstract class TableReportBaseBinding extends ViewDataBinding {
    @NonNull
    public final View itemTodayOrder;
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup2;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final TextView txtEmpty;

    /**
     * itemTodayOrder is typed as plain View, so callers must cast it to use anything beyond View
     * methods; the six views are stored in parameter order.
     */
    protected TableReportBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View itemTodayOrder,
        RadioGroup radioGroup1,
        RadioGroup radioGroup2,
        RecyclerView recycler,
        PiePullRefreshLayout refreshLayout,
        TextView txtEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTodayOrder = itemTodayOrder;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.txtEmpty = txtEmpty;
    }
}
