/*
 * Holds three views of the group user item, two TextViews and one ImageView, as public final
 * fields. A subclass passes them to the protected constructor, which sets up ViewDataBinding
 * before storing them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_group_user_two that have ids.
 */
public abstract class UserProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;

    /**
     * The parameters run in the same order as the fields, description, logo, then name, and
     * subclasses must pass them in that order.
     */
    protected UserProfileBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView descriptionText,
        ImageView logoImage,
        TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.logoImage = logoImage;
        this.nameText = nameText;
    }
}
