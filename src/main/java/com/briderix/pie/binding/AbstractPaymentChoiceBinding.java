/*
 * Declares the ten views of a payment choice layout as public final fields (one Button, five
 * CheckBoxes, two EditTexts and two TextViews). A subclass supplies them once, through the
 * protected constructor, after it has looked them up in the layout.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPaymentChoiceBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final CheckBox thirdCheckBox;
    @NonNull
    public final CheckBox fourthCheckBox;
    @NonNull
    public final CheckBox fifthCheckBox;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView tvSelect;

    /**
     * Hands the binding component, root and observable count to ViewDataBinding first, then stores
     * each view. The five CheckBox parameters share one type, so a subclass that passes them out
     * of order still compiles but fills the wrong fields.
     */
    protected AbstractPaymentChoiceBinding(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton
            , CheckBox firstCheckBox
            , CheckBox secondCheckBox
            , CheckBox thirdCheckBox
            , CheckBox fourthCheckBox
            , CheckBox fifthCheckBox
            , EditText firstEditText
            , EditText secondEditText
            , TextView firstText
            , TextView tvSelect
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstText = firstText;
        this.tvSelect = tvSelect;
    }
}
