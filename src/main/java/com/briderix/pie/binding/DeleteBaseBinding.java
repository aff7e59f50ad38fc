/*
 * Keeps final references to twelve id'd views of a dialog: three buttons, a cancel text, a number
 * text, five images and two background views. A subclass hands them in once through the protected
 * constructor, and the class adds no logic.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/no_order_dialog that have ids.
 */
public abstract class DeleteBaseBinding extends ViewDataBinding {
    /**
     * backgroundView and vBackground are both plain View, so only the field name tells them apart.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final ImageView imgFirst;
    @NonNull
    public final ImageView imgNext;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final TextView numberTv;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final View vBackground;

    /**
     * Parameters map to fields by position. cancelButton, closeButton and saveButton share the
     * Button type, and the five ImageViews share theirs, so a swap within either group still
     * compiles.
     */
    protected DeleteBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View backgroundView,
        Button cancelButton,
        Button closeButton,
        ImageView imgFirst,
        ImageView imgNext,
        ImageView ivClose,
        ImageView ivFirst,
        ImageView ivSecond,
        TextView numberTv,
        Button saveButton,
        TextView tvCancel,
        View vBackground) {
        // Base setup comes first as Java requires, and the dialog views are then assigned once
        // each.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.imgFirst = imgFirst;
        this.imgNext = imgNext;
        this.ivClose = ivClose;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.numberTv = numberTv;
        this.saveButton = saveButton;
        this.tvCancel = tvCancel;
        this.vBackground = vBackground;
    }
}
