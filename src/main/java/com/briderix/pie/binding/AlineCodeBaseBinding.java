/*
 * Holds references to the views of a screen: a ConstraintLayout, an ImageView, a
 * PiePullRefreshLayout, a RecyclerView, and a Toolbar with three TextViews. A subclass finds these
 * views and passes them to the protected constructor. Each view goes into a public final field
 * marked @NonNull, and none of the fields changes after construction.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/activity_aline_manage that have ids, as bound by AlineCodeBinding.
 */
public abstract class AlineCodeBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnCreateAlineCode;
    @NonNull
    public final ImageView ivAlineCode;
    @NonNull
    public final PiePullRefreshLayout pullRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarStartText;
    @NonNull
    public final TextView toolbarEndText;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * The argument order must match the order the subclass uses when it casts its view array. If
     * two views of the same type are swapped, for example two of the three TextViews, the code
     * still compiles but the wrong view is bound.
     */
    protected AlineCodeBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout btnCreateAlineCode,
        ImageView ivAlineCode,
        PiePullRefreshLayout pullRefresh,
        RecyclerView recyclerView,
        Toolbar toolbar,
        TextView toolbarStartText,
        TextView toolbarEndText,
        TextView toolbarTitle) {
        // ViewDataBinding is set up with the tracked-field count before any view reference is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateAlineCode = btnCreateAlineCode;
        this.ivAlineCode = ivAlineCode;
        this.pullRefresh = pullRefresh;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarStartText = toolbarStartText;
        this.toolbarEndText = toolbarEndText;
        this.toolbarTitle = toolbarTitle;
    }
}
