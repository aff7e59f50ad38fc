/*
 * Keeps final references to the ten id'd views of item_im_mine_envelope, so code holding the
 * binding reaches them without a lookup. A subclass finds the views and passes them to the
 * protected constructor. That constructor forwards the component, root and observed-field count to
 * ViewDataBinding and then stores each view; the fields are final and cannot be reassigned.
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
 * Views of layout/item_im_mine_envelope that have ids, as bound by MineEnvelopeBinding.
 */
public abstract class ItemImMineEnvelopeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView yz;
    /**
     * RoundedImageView draws its image clipped to rounded corners.
     */
    @NonNull
    public final RoundedImageView imgMineHeader;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ConstraintLayout layoutMineEnvelope;
    @NonNull
    public final Guideline ae6;
    @NonNull
    public final TextView txtMineEnvelope;
    @NonNull
    public final TextView txtMineEnvelopeDesc;
    @NonNull
    public final TextView txtMineEnvelopeType;
    @NonNull
    public final TextView txtMineNickname;
    @NonNull
    public final TextView txtMineTime;

    /**
     * Two ImageView and five TextView parameters share types, so a swapped argument compiles but
     * puts, for example, txtMineTime's view into txtMineNickname.
     */
    protected ItemImMineEnvelopeBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView yz,
        RoundedImageView imgMineHeader,
        ImageView ivLevel,
        ConstraintLayout layoutMineEnvelope,
        Guideline ae6,
        TextView txtMineEnvelope,
        TextView txtMineEnvelopeDesc,
        TextView txtMineEnvelopeType,
        TextView txtMineNickname,
        TextView txtMineTime) {
        // Java requires this call first, so every field is stored only after ViewDataBinding's
        // constructor has run.
        super(_bindingComponent, _root, _localFieldCount);
        this.yz = yz;
        this.imgMineHeader = imgMineHeader;
        this.ivLevel = ivLevel;
        this.layoutMineEnvelope = layoutMineEnvelope;
        this.ae6 = ae6;
        this.txtMineEnvelope = txtMineEnvelope;
        this.txtMineEnvelopeDesc = txtMineEnvelopeDesc;
        this.txtMineEnvelopeType = txtMineEnvelopeType;
        this.txtMineNickname = txtMineNickname;
        this.txtMineTime = txtMineTime;
    }
}
