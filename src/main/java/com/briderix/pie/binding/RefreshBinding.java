/*
 * Holds five views (a PiePullRefreshLayout, a RecyclerView, a Toolbar and two TextViews) as public
 * final fields, each assigned once from the constructor arguments that RefreshBindingImpl casts
 * out of its bindings array.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class RefreshBinding extends ViewDataBinding {
    @NonNull
    public final PiePullRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping them compiles but shows each text in
     * the other's view.
     */
    protected RefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PiePullRefreshLayout refreshLayout
            , RecyclerView list
            , Toolbar toolbar
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
