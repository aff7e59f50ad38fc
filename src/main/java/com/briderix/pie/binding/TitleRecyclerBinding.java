/*
 * Abstract holder for a ConstraintLayout root, a HackyRecyclerView and a title TextView, assigned
 * once in the constructor. Subclasses pass the views already cast from their mapped slots.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.views.HackyRecyclerView;

public abstract class TitleRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HackyRecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    protected TitleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , HackyRecyclerView recyclerView
            , TextView titleText
    ) {
        // Forwards the local field count unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
