/*
 * Holds direct references to the ten views of the QR code scan layout: eight TextViews, one
 * ImageView and one MaterialButton. A concrete subclass resolves each view from the inflated root
 * and passes it to the protected constructor, which stores it in a public final field; nothing
 * here reads or changes the views.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_qrcode_scan that have ids.
 */
public abstract class LayoutQrcodeScanBinding extends ViewDataBinding {
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView money;
    @NonNull
    public final com.google.android.material.button.MaterialButton openApp;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final ImageView qrImg;
    @NonNull
    public final TextView saveQr;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeOut;
    @NonNull
    public final android.widget.TextView copyId;
    @NonNull
    public final android.widget.TextView copyMoney;

    protected LayoutQrcodeScanBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView changeText,
        TextView money,
        com.google.android.material.button.MaterialButton openApp,
        TextView orderId,
        ImageView qrImg,
        TextView saveQr,
        TextView time,
        TextView timeOut
        , android.widget.TextView copyId
        , android.widget.TextView copyMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeText = changeText;
        this.money = money;
        this.openApp = openApp;
        this.orderId = orderId;
        this.qrImg = qrImg;
        this.saveQr = saveQr;
        this.time = time;
        this.timeOut = timeOut;
        this.copyId = copyId;
        this.copyMoney = copyMoney;
    }
}
