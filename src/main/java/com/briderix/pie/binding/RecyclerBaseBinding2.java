/*
 * Exposes a single recycler view as a public final field. A subclass fills it once through the
 * protected constructor and also passes its binding component, root and observed-field count.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;


    protected RecyclerBaseBinding2(Object bindingComponent, View root, int localFieldCount
         ,RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
