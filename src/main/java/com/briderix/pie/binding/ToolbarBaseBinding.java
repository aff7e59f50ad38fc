/*
 * Exposes six views as public final fields: a FrameLayout container, a Toolbar and four TextViews.
 * A subclass finds the views and passes them in. The constructor forwards the component, root and
 * local field count to ViewDataBinding, then stores each view once, so the references never change
 * afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/gc_activity that have ids, as bound by CountToolbarBinding.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView toolbarStart;
    @NonNull
    public final TextView toolbarEnd;
    @NonNull
    public final TextView toolbarLabel;

    protected ToolbarBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout container,
        Toolbar toolbar,
        TextView tvCount,
        TextView toolbarStart,
        TextView toolbarEnd,
        TextView toolbarLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.toolbarStart = toolbarStart;
        this.toolbarEnd = toolbarEnd;
        this.toolbarLabel = toolbarLabel;
    }
}
