/*
 * Exposes a single text view as a final, non-null field; a subclass supplies it once through the
 * constructor, which sets up ViewDataBinding before storing it.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    protected TextOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}
