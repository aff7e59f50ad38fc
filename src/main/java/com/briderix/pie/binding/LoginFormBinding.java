/*
 * Exposes the six views of a login form as public handles for callers: an input field, a confirm
 * button, three images and a title. It holds no bindable variables and only stores views its
 * subclass has already located.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backImage;

    /**
     * Each value is assigned by name; the parameter order differs from the field order above.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int localFieldCount, EditText inputField,
        Button confirmButton, ImageView logoImage, ImageView actionImage, TextView titleText,
        ImageView backImage) {
        super(_bindingComponent, _root, localFieldCount);
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.logoImage = logoImage;
        this.actionImage = actionImage;
        this.titleText = titleText;
        this.backImage = backImage;
    }
}
