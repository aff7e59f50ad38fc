/*
 * Exposes a root linear layout and a recycler view as public final fields, set once by subclasses
 * through the protected constructor. That constructor also passes the binding component, root and
 * observed-field count on to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final RecyclerView recyclerView;


    protected LinearRecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
         ,LinearLayout layoutRoot, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
    }

}
