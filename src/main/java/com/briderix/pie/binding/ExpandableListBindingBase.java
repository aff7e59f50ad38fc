/*
 * Holds the two views shared by expandable-list bindings, the expandable container and the list
 * inside it, as final public fields, both set once by the subclass constructor from its mapped
 * view slots.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

public abstract class ExpandableListBindingBase extends ViewDataBinding {

    @NonNull
    public final ExpandableLayout2 expandableLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected ExpandableListBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        ExpandableLayout2 expandableLayout, RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.expandableLayout = expandableLayout;
        this.recyclerView = recyclerView;
    }
}
