/*
 * Holds two buttons and a text view as public final fields of a data-binding object. Subclasses
 * find the views and pass them to the constructor, which hands the remaining arguments to
 * ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, Button cancelButton, TextView messageText) {
        // _localFieldCount is passed on unchanged, and ViewDataBinding sizes its tracking of
        // observable fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView messageText;
}
