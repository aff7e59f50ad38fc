/*
 * Holds the views of a second variant of the user's order row as public final fields. It has the
 * same four fields as MineOrderBaseBinding, including the OrderLayoutBinding of the included order
 * layout. The constructor registers that binding as contained.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MineOrderSecondBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final OrderLayoutBinding orderLayout;

    @NonNull
    public final TextView nicknameText;

    protected MineOrderSecondBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView avatarImage
        , ImageView levelImage
        , OrderLayoutBinding orderLayout
        , TextView nicknameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.levelImage = levelImage;
        this.orderLayout = orderLayout;
        // Links the included binding to this one as its container, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.orderLayout);
        this.nicknameText = nicknameText;
    }

}
