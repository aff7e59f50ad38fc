/*
 * Holds a frame container and the binding of an included toolbar layout, both set once by the
 * protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_envelope that have ids, as bound by ToolbarContainerBindingImpl.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final UniversalToolbarBinding includedBar;

    protected FrameBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout container,
        UniversalToolbarBinding includedBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includedBar = includedBar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed here.
        setContainedBinding(this.includedBar);
    }
}
