/*
 * Exposes twenty-three views of an invite layout as public final fields: one relative layout, one
 * image view, six linear layouts and fifteen text views. A subclass finds the views and passes
 * them positionally to the protected constructor. That constructor initialises ViewDataBinding
 * first and then stores each view once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_wechat_share_link that have ids, as bound by InviteQrBinding.
 */
public abstract class InviteQrBaseBinding extends ViewDataBinding {
    /**
     * Typed as RelativeLayout; the only ImageView field here is imgQrCode.
     */
    @NonNull
    public final RelativeLayout imageView;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout llInviteActions;
    @NonNull
    public final LinearLayout llMyId;
    @NonNull
    public final LinearLayout llMyIdAndParentId;
    @NonNull
    public final LinearLayout llParentId;
    @NonNull
    public final LinearLayout llInviteTip;
    @NonNull
    public final TextView textView55;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvInviteLink;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final TextView tvMyId;
    @NonNull
    public final TextView tvMyIdTitle;
    @NonNull
    public final TextView tvParentId;
    @NonNull
    public final TextView tvParentIdTitle;
    @NonNull
    public final TextView tvSaveLocalPicture;
    @NonNull
    public final TextView tvQrSubtitle;
    @NonNull
    public final TextView tvQrTitle;
    @NonNull
    public final TextView tvTipContent;
    @NonNull
    public final TextView tvTipinvite;
    /**
     * Declared with the fully qualified android.widget.TextView, which is the same type as the
     * imported TextView used by the other text fields.
     */
    @NonNull
    public final android.widget.TextView tvShareWechat;
    @NonNull
    public final android.widget.TextView tvShareQq;

    /**
     * Parameters follow field declaration order, with the two share views last; fifteen are
     * TextViews and six are LinearLayouts, so a misordered call still compiles and silently binds
     * the wrong view.
     */
    protected InviteQrBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RelativeLayout imageView,
        ImageView imgQrCode,
        LinearLayout linearLayout6,
        LinearLayout llInviteActions,
        LinearLayout llMyId,
        LinearLayout llMyIdAndParentId,
        LinearLayout llParentId,
        LinearLayout llInviteTip,
        TextView textView55,
        TextView tvCopy,
        TextView tvInviteLink,
        TextView tvInvite,
        TextView tvMyId,
        TextView tvMyIdTitle,
        TextView tvParentId,
        TextView tvParentIdTitle,
        TextView tvSaveLocalPicture,
        TextView tvQrSubtitle,
        TextView tvQrTitle,
        TextView tvTipContent,
        TextView tvTipinvite
        , android.widget.TextView tvShareWechat
        , android.widget.TextView tvShareQq) {
        // ViewDataBinding is initialised before any field is stored, because Java requires the
        // super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imgQrCode = imgQrCode;
        this.linearLayout6 = linearLayout6;
        this.llInviteActions = llInviteActions;
        this.llMyId = llMyId;
        this.llMyIdAndParentId = llMyIdAndParentId;
        this.llParentId = llParentId;
        this.llInviteTip = llInviteTip;
        this.textView55 = textView55;
        this.tvCopy = tvCopy;
        this.tvInviteLink = tvInviteLink;
        this.tvInvite = tvInvite;
        this.tvMyId = tvMyId;
        this.tvMyIdTitle = tvMyIdTitle;
        this.tvParentId = tvParentId;
        this.tvParentIdTitle = tvParentIdTitle;
        this.tvSaveLocalPicture = tvSaveLocalPicture;
        this.tvQrSubtitle = tvQrSubtitle;
        this.tvQrTitle = tvQrTitle;
        this.tvTipContent = tvTipContent;
        this.tvTipinvite = tvTipinvite;
        this.tvShareWechat = tvShareWechat;
        this.tvShareQq = tvShareQq;
    }
}
