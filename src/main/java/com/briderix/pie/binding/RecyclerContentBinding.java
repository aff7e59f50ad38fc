/*
 * Abstract holder for a ConstraintLayout root and a HackyRecyclerView, set once by the constructor
 * as final public fields.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.views.HackyRecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HackyRecyclerView recyclerView;

    protected RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , HackyRecyclerView recyclerView
    ) {
        // Forwards the local field count so each subclass decides how many observable fields it
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
