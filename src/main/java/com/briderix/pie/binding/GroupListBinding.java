/*
 * Gives callers direct, non-null references to the icon ImageView and the title TextView of one
 * layout, both set once by the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_group_list that have ids.
 */
public abstract class GroupListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    protected GroupListBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView iconImage,
        TextView titleText) {
        // The superclass receives the root and the observed-field count before the two views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
