/*
 * Keeps final references to the five id'd views of item_im_mine_text: a RoundedImageView, an
 * ImageView and three TextViews. The protected constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then stores each view as passed.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout/item_im_mine_text that have ids, as bound by MineMessageItemBinding.
 */
public abstract class ItemImMineTextBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imgMineHeader;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final TextView txtMineMsg;
    @NonNull
    public final TextView txtMineNickname;
    @NonNull
    public final TextView txtMineTime;

    /**
     * The three TextView parameters share a type, so their order is not checked by the compiler
     * and must match the fields.
     */
    protected ItemImMineTextBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RoundedImageView imgMineHeader,
        ImageView ivLevel,
        TextView txtMineMsg,
        TextView txtMineNickname,
        TextView txtMineTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMineHeader = imgMineHeader;
        this.ivLevel = ivLevel;
        this.txtMineMsg = txtMineMsg;
        this.txtMineNickname = txtMineNickname;
        this.txtMineTime = txtMineTime;
    }
}
