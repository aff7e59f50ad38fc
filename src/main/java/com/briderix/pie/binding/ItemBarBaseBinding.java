/*
 * Holds one final reference, textView, to its layout's single id-carrying view, set once by a
 * subclass through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_dialog_photoway that have ids.
 */
public abstract class ItemBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected ItemBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
