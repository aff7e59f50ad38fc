/*
 * Holds four final view references that a subclass such as C2cDepositListBinding sets once, after
 * mapping the inflated hierarchy, and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView currentCreditCore;
    @NonNull
    public final TextView remainingDepositTimes;

    /**
     * Argument order is the refresh layout, the list, then two TextViews. The two TextViews share
     * a type, so swapping them compiles but crosses the fields.
     */
    protected RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PiePullRefreshLayout refreshLayout, RecyclerView recyclerView, TextView currentCreditCore,
            TextView remainingDepositTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.currentCreditCore = currentCreditCore;
        this.remainingDepositTimes = remainingDepositTimes;
    }
}
