/*
 * Pairs a FrameLayout container with the binding of an included toolbar layout, and links that
 * child binding to this one at construction.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_c2c_im that have ids, as bound by ToolbarContainerBindingImpl3.
 */
public abstract class BaseIncludeContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final UniversalToolbarBinding includeToolbar;

    protected BaseIncludeContainerBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout container,
        UniversalToolbarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeToolbar = includeToolbar;
        // Registers the toolbar binding as contained in this one, so the data binding library runs
        // its pending bindings along with the parent's. This call must follow the field assignment
        // it reads.
        setContainedBinding(this.includeToolbar);
    }
}
