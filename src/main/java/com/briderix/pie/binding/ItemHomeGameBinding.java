/*
 * Exposes the icon, description and name views of item_home_game as public final fields, filled
 * once by a subclass constructor from views it has already located.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_home_game that have ids.
 */
public abstract class ItemHomeGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final TextView txtName;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the views unchanged, in
     * icon, description, name order.
     */
    protected ItemHomeGameBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgIcon,
        TextView txtDesc,
        TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.txtDesc = txtDesc;
        this.txtName = txtName;
    }
}
