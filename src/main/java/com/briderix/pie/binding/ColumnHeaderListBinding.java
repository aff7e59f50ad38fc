/*
 * Exposes the header LinearLayout, the list RecyclerView and the root LinearLayout of one layout
 * as final fields, filled once by a subclass through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_trend3 that have ids.
 */
public abstract class ColumnHeaderListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding tracks.
     */
    protected ColumnHeaderListBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout headerLayout,
        RecyclerView listView,
        LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.rootLayout = rootLayout;
    }
}
