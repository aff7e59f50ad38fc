/*
 * Abstract binding holding a FrameLayout and a nested UniversalToolbarBinding for an included
 * toolbar layout.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final UniversalToolbarBinding toolbar;

    protected FrameToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , UniversalToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        // Makes this binding the toolbar binding's container, so rebinds the toolbar requests are
        // routed through this binding.
        setContainedBinding(this.toolbar);
    }
}
