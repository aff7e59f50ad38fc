/*
 * Abstract base holding final references to eight views of one layout. A subclass looks the views
 * up and passes them in through the constructor, which only stores them; nothing here reads or
 * changes a view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuideScrollBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View separator;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in a fixed order that differs from the field order: divider, startGuideline,
     * endGuideline, imageView, separator, scrollView, titleText, subtitleText. A subclass must
     * pass them in exactly this order. o, view and n go to ViewDataBinding as the binding
     * component, the root view and the count of observed local fields.
     */
    protected GuideScrollBinding(final Object o, final View view, final int n, final View divider, final Guideline startGuideline, final Guideline endGuideline, final ImageView imageView, final View separator, final ScrollView scrollView, final TextView titleText, final TextView subtitleText) {
        super(o, view, n);
        this.divider = divider;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.separator = separator;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
