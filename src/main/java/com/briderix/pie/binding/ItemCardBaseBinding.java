/*
 * Exposes one image view and two text views of an item layout as final fields; ItemCardBinding2
 * locates them and hands them in as image, first text, second text.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_dialog_payway that have ids.
 */
public abstract class ItemCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    protected ItemCardBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imageView,
        TextView textView,
        TextView textView2) {
        // Stored once; the fields are final, so binding a different view tree needs a new binding
        // object.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
