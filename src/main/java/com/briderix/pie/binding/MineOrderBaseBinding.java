/*
 * Holds the views of the user's own order row as public final fields, including the
 * OrderLayoutBinding of an included order layout. The constructor registers that nested binding as
 * contained, so it belongs to this binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MineOrderBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final OrderLayoutBinding orderLayout;

    @NonNull
    public final TextView nicknameText;

    protected MineOrderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView avatarImage
        , ImageView levelImage
        , OrderLayoutBinding orderLayout
        , TextView nicknameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.levelImage = levelImage;
        this.orderLayout = orderLayout;
        // Makes this binding the container of orderLayout, so the included layout's rebind
        // requests go through this binding instead of being scheduled on their own.
        setContainedBinding(this.orderLayout);
        this.nicknameText = nicknameText;
    }

}
