/*
 * Holds final, non-null references to a two-button dialog layout: confirm and cancel buttons, the
 * root ConstraintLayout, a Guideline and title and content text views.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPairBase extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding, then stores each
     * view; the parameter order, confirm before cancel, is what subclasses must follow when
     * passing mapped slots.
     */
    protected DialogPairBase(final Object bindingComponent, final View root, final int localFieldCount, final Button confirmButton, final Button cancelButton, final ConstraintLayout rootLayout, final Guideline guideline, final TextView titleText, final TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
