/*
 * Exposes the icon, subtitle and title views of a list item layout as public final fields filled
 * by a subclass constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_group_user that have ids.
 */
public abstract class ImageTextCutoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * subtitleText precedes titleText; both are TextViews, so swapping them at the call site goes
     * unnoticed by the compiler.
     */
    protected ImageTextCutoutBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView iconImage,
        TextView subtitleText,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
