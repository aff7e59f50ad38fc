/*
 * Holds final references to four id-bearing views of one layout: a Button, two ImageViews and a
 * TextView. A subclass constructor sets them once, after the base binding is initialised.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_share_qr that have ids.
 */
public abstract class QrCodeBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCopy;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final TextView tvInvite;

    /**
     * The two ImageView parameters are adjacent and share a type, so only their position decides
     * which field each one fills.
     */
    protected QrCodeBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnCopy,
        ImageView imgBack,
        ImageView imgQrCode,
        TextView tvInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.imgBack = imgBack;
        this.imgQrCode = imgQrCode;
        this.tvInvite = tvInvite;
    }
}
