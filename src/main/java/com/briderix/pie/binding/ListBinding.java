/*
 * Holds two RecyclerViews, a divider view and an empty-text TextView as public final fields, each
 * set once from the constructor arguments that ListBindingImpl supplies.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView emptyText;

    /**
     * firstList and secondList share a type, so swapping those two arguments compiles but binds
     * each list to the other's view.
     */
    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dividerView
            , RecyclerView firstList
            , RecyclerView secondList
            , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.emptyText = emptyText;
    }

}
