/*
 * Base binding for a layout with no id-bearing views, so it holds no view references and only
 * forwards the component, root and observed-field count to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_switch_radiu_toolbar that have ids.
 */
public abstract class RadioTabBinding extends ViewDataBinding {

    protected RadioTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
