/*
 * Holds the toolbar views as public final fields: a Toolbar, two TextViews, an ImageView named
 * back and a FrameLayout named rightAction. A subclass passes them to the protected constructor.
 * The constructor first sets up ViewDataBinding with the component, root and observed-field count,
 * then stores each view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_universal_toolbar that have ids.
 */
public abstract class UniversalToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtToolbarActionRight;
    @NonNull
    public final TextView txtToolbarTitle;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.FrameLayout rightAction;

    /**
     * The two TextView parameters come next to each other, so swapping them compiles but mixes up
     * the title and the right-hand action text.
     */
    protected UniversalToolbarBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Toolbar toolbar,
        TextView txtToolbarActionRight,
        TextView txtToolbarTitle
        , android.widget.ImageView back
        , android.widget.FrameLayout rightAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.txtToolbarActionRight = txtToolbarActionRight;
        this.txtToolbarTitle = txtToolbarTitle;
        this.back = back;
        this.rightAction = rightAction;
    }
}
