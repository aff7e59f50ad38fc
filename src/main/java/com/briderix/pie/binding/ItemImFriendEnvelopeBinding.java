/*
 * Keeps final references to the ten id'd views of the friend envelope row, so code holding the
 * binding reaches them without a lookup. A subclass finds the views and passes them to the
 * protected constructor. That constructor hands the component, root and observed-field count to
 * ViewDataBinding, then stores each view; none of the fields can be reassigned afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout/item_im_friend_envelope that have ids, as bound by ItemFriendEnvelopeBinding.
 */
public abstract class ItemImFriendEnvelopeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEnvelope;
    /**
     * RoundedImageView draws its image clipped to rounded corners.
     */
    @NonNull
    public final RoundedImageView imgFriendHeader;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ConstraintLayout layoutFriendEnvelope;
    /**
     * A Guideline only positions other children of a ConstraintLayout and is not drawn.
     */
    @NonNull
    public final Guideline guidelineEnvelope;
    @NonNull
    public final TextView txtFriendEnvelope;
    @NonNull
    public final TextView txtFriendEnvelopeDesc;
    @NonNull
    public final TextView txtFriendEnvelopeType;
    @NonNull
    public final TextView txtFriendNickname;
    @NonNull
    public final TextView txtFriendTime;

    /**
     * Five parameters share the TextView type, so swapping two of them still compiles but stores,
     * for example, the nickname view in txtFriendTime.
     */
    protected ItemImFriendEnvelopeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivEnvelope,
        RoundedImageView imgFriendHeader,
        ImageView ivLevel,
        ConstraintLayout layoutFriendEnvelope,
        Guideline guidelineEnvelope,
        TextView txtFriendEnvelope,
        TextView txtFriendEnvelopeDesc,
        TextView txtFriendEnvelopeType,
        TextView txtFriendNickname,
        TextView txtFriendTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEnvelope = ivEnvelope;
        this.imgFriendHeader = imgFriendHeader;
        this.ivLevel = ivLevel;
        this.layoutFriendEnvelope = layoutFriendEnvelope;
        this.guidelineEnvelope = guidelineEnvelope;
        this.txtFriendEnvelope = txtFriendEnvelope;
        this.txtFriendEnvelopeDesc = txtFriendEnvelopeDesc;
        this.txtFriendEnvelopeType = txtFriendEnvelopeType;
        this.txtFriendNickname = txtFriendNickname;
        this.txtFriendTime = txtFriendTime;
    }
}
