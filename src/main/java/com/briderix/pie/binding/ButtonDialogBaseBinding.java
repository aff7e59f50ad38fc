/*
 * Holds the four views shared by two-button dialog bindings as public final fields. Each is set
 * once by the constructor from views a subclass has already mapped. Nothing is added to
 * ViewDataBinding's rebinding behaviour.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button noButton;
    @NonNull
    public final Button yesButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView messageText;

    /**
     * Passes the binding component, root and observed-field count up unchanged. Callers must pass
     * the no button, yes button, container and message in exactly this order.
     */
    protected ButtonDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button noButton, Button yesButton, ConstraintLayout container, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.container = container;
        this.messageText = messageText;
    }
}
