/*
 * Holds final, non-null references to five views of one dialog layout, a button, the root
 * ConstraintLayout, two text views and a divider, so code reaches them as fields rather than by id
 * lookup.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonDialogBase extends ViewDataBinding {
    @NonNull
    public final Button yesButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View divider;

    /**
     * Hands bindingComponent, root and localFieldCount to ViewDataBinding before storing the
     * views, which a subclass supplies already cast.
     */
    protected ButtonDialogBase(final Object bindingComponent, final View root, final int localFieldCount, final Button yesButton, final ConstraintLayout rootLayout, final TextView titleText, final TextView contentText, final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.yesButton = yesButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.divider = divider;
    }
}
