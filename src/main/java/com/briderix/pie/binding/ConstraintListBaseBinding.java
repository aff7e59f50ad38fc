/*
 * Exposes the single identified RecyclerView of a list layout as a final field, stored once by a
 * subclass through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_figure that have ids.
 */
public abstract class ConstraintListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected ConstraintListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
}
