/*
 * Holds public final references to eight views of an envelope-info header: an ImageView, a
 * RoundedImageView and six TextViews. The protected constructor stores them once for a subclass to
 * read.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout/item_envelope_info_header that have ids, as bound by AvatarCardBinding.
 */
public abstract class AvatarCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView yg;
    @NonNull
    public final RoundedImageView ze;
    @NonNull
    public final TextView txtComment;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView bsu;
    @NonNull
    public final TextView txtHasSaveToAccount;
    @NonNull
    public final TextView txtSender;
    @NonNull
    public final TextView txtState;

    /**
     * The six TextViews arrive as consecutive arguments of the same type. A caller that reorders
     * them still compiles but binds each text view to the wrong field.
     */
    protected AvatarCardBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView yg,
        RoundedImageView ze,
        TextView txtComment,
        TextView txtAmount,
        TextView bsu,
        TextView txtHasSaveToAccount,
        TextView txtSender,
        TextView txtState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yg = yg;
        this.ze = ze;
        this.txtComment = txtComment;
        this.txtAmount = txtAmount;
        this.bsu = bsu;
        this.txtHasSaveToAccount = txtHasSaveToAccount;
        this.txtSender = txtSender;
        this.txtState = txtState;
    }
}
