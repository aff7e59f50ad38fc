/*
 * Holds final references to seven views (a Button, two EditTexts, an ImageView, a LinearLayout, a
 * TextView and a ConstraintLayout) that a subclass supplies once through the constructor. No view
 * lookup happens here, so the subclass decides which view each field holds.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordInputBinding extends ViewDataBinding {
    @NonNull   public final android.widget.Button submitButton;
    @NonNull   public final android.widget.EditText inputOne;
    @NonNull   public final android.widget.ImageView clearIcon;
    @NonNull   public final android.widget.LinearLayout inputContainer;
    @NonNull   public final android.widget.EditText inputTwo;
    @NonNull   public final android.widget.TextView hintText;
    @NonNull   public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Arguments are positional, so a caller that swaps the two EditText arguments still compiles
     * but leaves inputOne and inputTwo crossed.
     */
    protected PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.EditText inputOne
        , android.widget.ImageView clearIcon
        , android.widget.LinearLayout inputContainer
        , android.widget.EditText inputTwo
        , android.widget.TextView hintText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // The first three arguments go unchanged to ViewDataBinding; _localFieldCount must match
        // the number of observable fields the subclass's onFieldChange handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputOne = inputOne;
        this.clearIcon = clearIcon;
        this.inputContainer = inputContainer;
        this.inputTwo = inputTwo;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
    }

}
