/*
 * Stores the column header, the RecyclerView and the ConstraintLayout root as public final fields,
 * filled once from views a subclass has already found.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColumnHeaderRecyclerBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout columnHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order is the order in which ColumnHeaderRecyclerBinding passes slots 1, 2 and 0 of
     * its bindings array. The first three arguments go unchanged to ViewDataBinding.
     */
    protected ColumnHeaderRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout columnHeader
            , RecyclerView recyclerView
            , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.columnHeader = columnHeader;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

}
