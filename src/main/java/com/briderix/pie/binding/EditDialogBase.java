/*
 * Holds final, non-null references to a text-entry dialog layout: cancel and confirm buttons, the
 * root ConstraintLayout, an EditText, a Guideline and title and message text views, all set once
 * at construction.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class EditDialogBase extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * Passes bindingComponent, root and localFieldCount to ViewDataBinding, then assigns the seven
     * views in parameter order; a subclass must pass views matching each declared type, since the
     * final fields cannot be reassigned later.
     */
    protected EditDialogBase(final Object bindingComponent, final View root, final int localFieldCount, final Button cancelButton, final Button confirmButton, final ConstraintLayout rootLayout, final EditText inputField, final Guideline guideline, final TextView titleText, final TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.guideline = guideline;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
