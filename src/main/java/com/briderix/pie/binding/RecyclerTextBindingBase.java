/*
 * Holds a RecyclerView and its empty-state TextView as final public fields. Both are assigned once
 * by the subclass constructor, in that order, after the binding component, root and
 * observable-field count are handed to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    protected RecyclerTextBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      RecyclerView recyclerView, TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
