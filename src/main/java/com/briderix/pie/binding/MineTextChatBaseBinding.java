/*
 * Holds five views of one layout as public final fields: a RoundedImageView, an ImageView and
 * three TextViews. A subclass finds them and sets each once through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout/item_im_group_mine_text that have ids, as bound by MineTextChatBinding.
 */
public abstract class MineTextChatBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView headerImage;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final TextView msgText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView timeText;

    /**
     * msgText, nicknameText and timeText are all TextView, so reordering those arguments compiles
     * but swaps the view each field refers to. The values are stored without null checks.
     */
    protected MineTextChatBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RoundedImageView headerImage,
        ImageView loadingImage,
        TextView msgText,
        TextView nicknameText,
        TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.loadingImage = loadingImage;
        this.msgText = msgText;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
    }
}
