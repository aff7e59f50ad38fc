/*
 * Holds fifteen views of a form layout as public final fields of a data-binding object: a submit
 * button, a checkbox, an input field, four row layouts, three icons and several texts. Subclasses
 * find the views and pass them in, in parameter order, through the single protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, TextView statusText, CheckBox agreeCheckBox, LinearLayout firstRow, LinearLayout secondRow, EditText inputField, ImageView leadingIcon, ConstraintLayout formLayout, ImageView trailingIcon, LinearLayout thirdRow, LinearLayout fourthRow, ImageView actionIcon, TextView labelText, TextView valueText, TextView hintText) {
        // _localFieldCount goes to ViewDataBinding unchanged; it sets how many observable fields
        // the subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored exactly as passed, with no check here, so the @NonNull fields hold
        // real views only if the subclass passes real views.
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.agreeCheckBox = agreeCheckBox;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.inputField = inputField;
        this.leadingIcon = leadingIcon;
        this.formLayout = formLayout;
        this.trailingIcon = trailingIcon;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.actionIcon = actionIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView leadingIcon;
    /**
     * The only ConstraintLayout among the fields; the four rows are LinearLayouts.
     */
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
}
