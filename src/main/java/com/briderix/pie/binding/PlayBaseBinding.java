/*
 * Abstract binding base that holds eleven views as public final fields: two ExpandableLayout2
 * containers, three FrameLayouts, three RecyclerViews and three plain Views. A subclass finds the
 * views and passes them through the constructor. The constructor forwards the root and local field
 * count to ViewDataBinding, then stores each view once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

public abstract class PlayBaseBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableLayout2 containerCart;
    @NonNull
    public final ExpandableLayout2 containerCart2;
    @NonNull
    public final FrameLayout containerCopyPlan;
    @NonNull
    public final FrameLayout containerLongDragon;
    @NonNull
    public final FrameLayout containerPlay;
    @NonNull
    public final View divider;
    /**
     * In CartPlayBinding this field receives the view with id R.id.av7.
     */
    @NonNull
    public final RecyclerView avRecycler;
    @NonNull
    public final RecyclerView recyclerGroup;
    @NonNull
    public final RecyclerView rvShortcut;
    @NonNull
    public final View viewDimCart;
    @NonNull
    public final View viewFocusHelper;

    /**
     * Parameters are positional and several share a type. A caller that swaps, for example,
     * containerCart and containerCart2 still compiles, but stores each view under the other's
     * name.
     */
    protected PlayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ExpandableLayout2 containerCart, ExpandableLayout2 containerCart2
            , FrameLayout containerCopyPlan
            , FrameLayout containerLongDragon
            , FrameLayout containerPlay, View divider, RecyclerView avRecycler, RecyclerView recyclerGroup, RecyclerView rvShortcut
            , View viewDimCart, View viewFocusHelper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerCart = containerCart;
        this.containerCart2 = containerCart2;
        this.containerCopyPlan = containerCopyPlan;
        this.containerLongDragon = containerLongDragon;
        this.containerPlay = containerPlay;
        this.divider = divider;
        this.avRecycler = avRecycler;
        this.recyclerGroup = recyclerGroup;
        this.rvShortcut = rvShortcut;
        this.viewDimCart = viewDimCart;
        this.viewFocusHelper = viewFocusHelper;
    }
}
