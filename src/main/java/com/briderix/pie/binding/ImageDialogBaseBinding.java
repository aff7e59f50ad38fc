/*
 * Holds a confirm button and an image for single-action dialog bindings as public final fields.
 * Both are assigned once, when a subclass constructor passes up its mapped views.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView deleteImage;

    /**
     * The button comes first and the image second, the order DeleteConfirmBinding passes them in.
     */
    protected ImageDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, ImageView deleteImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.deleteImage = deleteImage;
    }
}
