/*
 * Exposes a FrameLayout container, a Toolbar and a title TextView as public final fields.
 * Subclasses locate these views and pass them to the constructor. The constructor first hands the
 * component, root and local field count to ViewDataBinding and then stores each reference once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_auth that have ids, as bound by ToolbarContainerBinding2.
 */
public abstract class ToolbarContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    protected ToolbarContainerBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout container,
        Toolbar toolbar,
        TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
