/*
 * Keeps final references to the five id'd views of item_im_friend_text: a RoundedImageView, an
 * ImageView and three TextViews. The protected constructor hands the component, root and
 * observed-field count to ViewDataBinding, then stores each view exactly as passed.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout/item_im_friend_text that have ids, as bound by ItemFriendMsgBinding.
 */
public abstract class ItemImFriendTextBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imgFriendHeader;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final TextView txtFriendMsg;
    @NonNull
    public final TextView txtFriendNickname;
    @NonNull
    public final TextView txtFriendTime;

    /**
     * The three TextView parameters can be swapped without a compile error, so their order must
     * match the field each is meant for.
     */
    protected ItemImFriendTextBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RoundedImageView imgFriendHeader,
        ImageView ivLevel,
        TextView txtFriendMsg,
        TextView txtFriendNickname,
        TextView txtFriendTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFriendHeader = imgFriendHeader;
        this.ivLevel = ivLevel;
        this.txtFriendMsg = txtFriendMsg;
        this.txtFriendNickname = txtFriendNickname;
        this.txtFriendTime = txtFriendTime;
    }
}
