/*
 * Holds a screen's views for subclasses: a nested toolbar binding, a pull-to-refresh layout, a
 * RecyclerView and two TextViews. It passes the component, root view and field count to
 * ViewDataBinding. The nested header is registered as a contained binding, so it runs its pending
 * bindings as part of this binding's pass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final UniversalToolbarBinding header;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * setContainedBinding must see the header already assigned, so the field is set on the line
     * before. A null header would fail in that call.
     */
    protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, UniversalToolbarBinding header, PiePullRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
