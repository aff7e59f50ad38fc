/*
 * Holds five views of a row as final fields that a subclass sets once: two rounded images (header
 * and picture), a plain image for a level, and nickname and time texts.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MineItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView headerImage;

    @NonNull
    public final RoundedImageView pictureImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView timeText;

    protected MineItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView headerImage
        , RoundedImageView pictureImage
        , ImageView levelImage
        , TextView nicknameText
        , TextView timeText
    ) {
        // The first two parameters are typed RoundedImageView, so a subclass must supply views of
        // that class for the header and the picture.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.pictureImage = pictureImage;
        this.levelImage = levelImage;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
    }

}
