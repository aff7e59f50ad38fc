/*
 * Holds the two ImageViews shared by image bindings as final public fields. Each is assigned once
 * by the subclass constructor from its mapped view slots, for callers to use directly.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView secondImageView;

    protected ImageBindingBase(Object bindingComponent, View root, int localFieldCount,
                               ImageView imageView, ImageView secondImageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.secondImageView = secondImageView;
    }
}
