/*
 * Exposes a single TextView from its layout as the final field layoutName, set once by whichever
 * subclass calls the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_pop_account_layout that have ids.
 */
public abstract class SingleTextBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView layoutName;

    /**
     * Stores the view as given, after the superclass setup.
     */
    protected SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView layoutName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutName = layoutName;
    }
}
