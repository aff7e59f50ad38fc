/*
 * Holds the id-bearing views of the item_game_play_nav_b layout as public final fields, so that a
 * concrete subclass which finds those views can hand them up once, at construction.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_game_play_nav_b that have ids.
 */
public abstract class ItemGamePlayNavBBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFlag;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final View itemGamePlayNavB;
    @NonNull
    public final TextView txtName;

    /**
     * Passes the binding component, root and observable-field count to ViewDataBinding, then
     * stores the four views exactly as given, with no lookup or null check here.
     */
    protected ItemGamePlayNavBBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgFlag,
        ImageView imgIcon,
        View itemGamePlayNavB,
        TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFlag = imgFlag;
        this.imgIcon = imgIcon;
        this.itemGamePlayNavB = itemGamePlayNavB;
        this.txtName = txtName;
    }
}
