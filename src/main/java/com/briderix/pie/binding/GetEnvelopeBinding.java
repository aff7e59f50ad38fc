/*
 * Holds references to twelve views of one layout, eleven image or text views plus a guideline,
 * each fixed once by the protected constructor for callers to use directly.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout/dialog_get_envelope that have ids, as bound by ImageListItemBinding.
 */
public abstract class GetEnvelopeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView s4;
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgAnimation;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgFlag;
    /**
     * The only field typed RoundedImageView, from the roundedimageview library; a plain ImageView
     * cannot be passed for it.
     */
    @NonNull
    public final RoundedImageView imgHeader;
    @NonNull
    public final ImageView imgHit;
    @NonNull
    public final TextView txtComment;
    @NonNull
    public final TextView txtDetail;
    @NonNull
    public final TextView txtUser;

    /**
     * Five ImageView parameters come in a run, from imageView to imgFlag, with s4 and imgHit
     * outside it. Because they share a type, the caller's argument order alone decides which view
     * each field gets.
     */
    protected GetEnvelopeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView s4,
        Guideline guideHorizontal1,
        ImageView imageView,
        ImageView imgAnimation,
        ImageView imgBg,
        ImageView imgClose,
        ImageView imgFlag,
        RoundedImageView imgHeader,
        ImageView imgHit,
        TextView txtComment,
        TextView txtDetail,
        TextView txtUser) {
        // Runs before the fields are set, passing on the component, the root and the
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.s4 = s4;
        this.guideHorizontal1 = guideHorizontal1;
        this.imageView = imageView;
        this.imgAnimation = imgAnimation;
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.imgFlag = imgFlag;
        this.imgHeader = imgHeader;
        this.imgHit = imgHit;
        this.txtComment = txtComment;
        this.txtDetail = txtDetail;
        this.txtUser = txtUser;
    }
}
