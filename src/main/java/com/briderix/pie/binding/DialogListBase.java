/*
 * Holds final, non-null references to one dialog layout's views: cancel and confirm buttons, a
 * root ConstraintLayout, a Guideline, an icon, title and message text views and a LinearLayout
 * button bar, read as fields instead of by id.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogListBase extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout buttonBar;

    /**
     * Passes bindingComponent, root and localFieldCount to ViewDataBinding, then stores the eight
     * views in declaration order; the subclass decides which mapped slot fills which parameter.
     */
    protected DialogListBase(final Object bindingComponent, final View root, final int localFieldCount, final Button cancelButton, final Button confirmButton, final ConstraintLayout rootLayout, final Guideline guideline, final ImageView iconImage, final TextView titleText, final TextView messageText, final LinearLayout buttonBar) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonBar = buttonBar;
    }
}
