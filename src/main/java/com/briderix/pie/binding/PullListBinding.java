/*
 * Holds a PiePullRefreshLayout and a RecyclerView as public final fields, set once in the
 * constructor after ViewDataBinding receives the binding component, root and observed-field count.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class PullListBinding extends ViewDataBinding {
    @NonNull
    public final PiePullRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView list;

    protected PullListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PiePullRefreshLayout refreshLayout
            , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.list = list;
    }

}
