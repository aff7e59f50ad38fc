/*
 * Exposes the four buttons, QR image and four text views of a sharing layout as public final
 * fields, so a screen can attach listeners and set text without looking views up. A subclass
 * resolves the views and passes them to the protected constructor, which hands the root and
 * observed-field count to ViewDataBinding before storing them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_share_link that have ids.
 */
public abstract class InviteBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCopy;
    @NonNull
    public final Button btnShareFriend;
    @NonNull
    public final Button btnShareQq;
    @NonNull
    public final Button btnShareWechat;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final TextView tvMyId;
    @NonNull
    public final TextView tvParentId;
    @NonNull
    public final TextView tvTipinvite;

    /**
     * The four Button arguments and the four TextView arguments are each interchangeable by type,
     * so their order must match the subclass call exactly.
     */
    protected InviteBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnCopy,
        Button btnShareFriend,
        Button btnShareQq,
        Button btnShareWechat,
        ImageView imgQrCode,
        TextView tvInvite,
        TextView tvMyId,
        TextView tvParentId,
        TextView tvTipinvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.btnShareFriend = btnShareFriend;
        this.btnShareQq = btnShareQq;
        this.btnShareWechat = btnShareWechat;
        this.imgQrCode = imgQrCode;
        this.tvInvite = tvInvite;
        this.tvMyId = tvMyId;
        this.tvParentId = tvParentId;
        this.tvTipinvite = tvTipinvite;
    }
}
