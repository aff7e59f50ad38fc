/*
 * Holds the four views of a friend's text chat row as public final fields. A subclass constructor
 * resolves the layout once and passes these views in. The header view is a RoundedImageView, and
 * the other three are TextViews.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FriendTextChatBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView headerImage;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView timeText;

    protected FriendTextChatBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView headerImage
        , TextView msgText
        , TextView nicknameText
        , TextView timeText
        ) {
        // ViewDataBinding receives the root and the local field count first; the view fields are
        // assigned afterwards in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.msgText = msgText;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
    }

}
