/*
 * Holds the user's share-earn row views as public final fields, including the ShareEarnBaseBinding
 * of an included layout. The constructor registers that nested binding as contained, which makes
 * this binding its container.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MineShareEarnBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView headerImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final ShareEarnBaseBinding shareEarnLayout;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView timeText;

    protected MineShareEarnBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView headerImage
        , ImageView levelImage
        , ShareEarnBaseBinding shareEarnLayout
        , TextView nicknameText
        , TextView timeText
        ) {
        // The root and field count reach ViewDataBinding before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.levelImage = levelImage;
        this.shareEarnLayout = shareEarnLayout;
        // Registers shareEarnLayout with this binding as its container, so the nested binding's
        // rebind requests go through this one.
        setContainedBinding(this.shareEarnLayout);
        this.nicknameText = nicknameText;
        this.timeText = timeText;
    }

}
