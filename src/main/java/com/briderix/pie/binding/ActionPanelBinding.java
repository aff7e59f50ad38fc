/*
 * Holds final references to six views of one layout (two buttons, a constraint container, a
 * guideline, an image and a text) for a subclass to supply at construction. It declares no
 * variables and no binding logic of its own.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView messageText;

    /**
     * Passes the component, root and observable-field count straight to ViewDataBinding, then
     * stores each view as given. The fields are final, so a subclass must supply all six here.
     */
    protected ActionPanelBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, Button cancelButton, ConstraintLayout contentLayout, Guideline guideline, ImageView closeImage, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.closeImage = closeImage;
        this.messageText = messageText;
    }

}
