/*
 * Holds final references to three text views and a linear layout, given once through the
 * constructor. Which layout views fill titleText, bodyText, buttonRow and footerText is decided by
 * each subclass's slot order, not by these names.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final TextView footerText;

    protected MessageBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView bodyText, LinearLayout buttonRow, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.buttonRow = buttonRow;
        this.footerText = footerText;
    }

}
