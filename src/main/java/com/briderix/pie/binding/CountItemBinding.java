/*
 * Declares the typed views of a count row, a LinearLayout root and three TextViews, as public
 * final fields that are set once in the constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CountItemBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView countAmountText;
    @NonNull
    public final TextView titleText;

    /**
     * Passes obj, view and n unchanged to ViewDataBinding and stores each view as given, so the
     * caller must supply them in this parameter order.
     */
    protected CountItemBinding(final Object obj, final View view, final int n, final LinearLayout rootLayout, final TextView contentText, final TextView countAmountText, final TextView titleText) {
        super(obj, view, n);
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.countAmountText = countAmountText;
        this.titleText = titleText;
    }
}
