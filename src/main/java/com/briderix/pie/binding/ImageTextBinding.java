/*
 * Abstract base holding final references to seven views of one layout: three images, three text
 * views and an inner ConstraintLayout. A subclass resolves the views and passes them through the
 * constructor, which only stores them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final ImageView imageMiddle;
    @NonNull
    public final ImageView imageStart;
    /**
     * This ConstraintLayout is a view inside the layout, passed in by the subclass, and need not
     * be the layout's root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters run imageStart, imageMiddle, imageEnd, rootLayout, titleText, subtitleText,
     * amountText. A subclass must supply views in that order, because the field names alone do not
     * fix which view goes where.
     */
    protected ImageTextBinding(final Object o, final View view, final int n, final ImageView imageStart, final ImageView imageMiddle, final ImageView imageEnd, final ConstraintLayout rootLayout, final TextView titleText, final TextView subtitleText, final TextView amountText) {
        super(o, view, n);
        this.imageStart = imageStart;
        this.imageMiddle = imageMiddle;
        this.imageEnd = imageEnd;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }
}
