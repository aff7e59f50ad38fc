/*
 * Holds final, non-null references to a three-button dialog layout: left, middle and right
 * buttons, the root ConstraintLayout, a Guideline, a divider View and title and message text
 * views.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTripleBase extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button middleButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding and stores the eight
     * views; a subclass fixes which mapped slot lands in each button field through the order of
     * its arguments.
     */
    protected DialogTripleBase(final Object bindingComponent, final View root, final int localFieldCount, final Button leftButton, final Button middleButton, final Button rightButton, final ConstraintLayout rootLayout, final Guideline guideline, final View divider, final TextView titleText, final TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
