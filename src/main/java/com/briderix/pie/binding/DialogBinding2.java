/*
 * Holds the dialog layout's seven views as public final fields, each set once from the constructor
 * after ViewDataBinding receives the binding component, root and observed-field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    /**
     * DialogBindingImpl passes the views in this parameter order. The two Guidelines, two
     * ImageViews and two TextViews sit side by side, so swapping a pair still compiles but binds
     * the wrong view.
     */
    protected DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton
            , Guideline startGuideline
            , Guideline endGuideline
            , ImageView leftImage
            , ImageView rightImage
            , TextView titleText
            , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.contentText = contentText;
    }

}
