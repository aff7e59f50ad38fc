/*
 * Holds final references to the delete image, preview image and save button of the image dialog
 * layout; a subclass finds these views and passes them to the protected constructor in that order,
 * which stores each after base set-up.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/range_click_image_dialog that have ids.
 */
public abstract class PhotoPreviewBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final ImageView rangeClickImg;
    @NonNull
    public final Button saveButton;

    protected PhotoPreviewBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView deleteImage,
        ImageView rangeClickImg,
        Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteImage = deleteImage;
        this.rangeClickImg = rangeClickImg;
        this.saveButton = saveButton;
    }
}
