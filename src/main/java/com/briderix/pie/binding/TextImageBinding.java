/*
 * Keeps one public final reference, buttonText, which a subclass resolves and passes to the
 * constructor along with the arguments that ViewDataBinding needs.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_guide_page that have ids.
 */
public abstract class TextImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonText;

    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonText = buttonText;
    }
}
