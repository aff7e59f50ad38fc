/*
 * Holds six view references from the user's own picture chat row as public final fields, among
 * them a rounded header image and a loading image. A subclass fills these fields once through the
 * protected constructor, after resolving the layout itself.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MinePictureChatBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView playButton;

    @NonNull
    public final RoundedImageView headerImage;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView timeText;

    protected MinePictureChatBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView playButton
        , RoundedImageView headerImage
        , ImageView pictureImage
        , ImageView loadingImage
        , TextView nicknameText
        , TextView timeText
        ) {
        // The parent constructor runs first with the root and the local field count; the view
        // fields are then set in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.headerImage = headerImage;
        this.pictureImage = pictureImage;
        this.loadingImage = loadingImage;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
    }

}
