/*
 * Holds final references to a frame container and an image view, set once through the constructor,
 * which hands its other arguments to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image;

    protected ImageFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
    }

}
