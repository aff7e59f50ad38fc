/*
 * Holds final references to seventeen views: two Buttons, two Guidelines, two LinearLayouts, a
 * ConstraintLayout, a ProgressBar, six CheckBoxes, two TextViews and a plain View. The constructor
 * assigns each one once. RechargeAmountBinding supplies them by casting slots of its mapped
 * bindings array, so this class only stores what it is given.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that only a subclass that knows the slot layout can construct it.
 */
public abstract class RechargeAmountBindingBase extends ViewDataBinding {
    @NonNull   public final android.widget.Button confirmButton;
    @NonNull   public final android.widget.Button cancelButton;
    @NonNull   public final androidx.constraintlayout.widget.Guideline horizontalGuide;
    @NonNull   public final androidx.constraintlayout.widget.Guideline verticalGuide;
    @NonNull   public final android.widget.LinearLayout amountLayoutOne;
    @NonNull   public final android.widget.LinearLayout amountLayoutTwo;
    /**
     * This is the inner ConstraintLayout with id layout_root, not the binding's root view;
     * RechargeAmountBinding keeps that outer LinearLayout separately.
     */
    @NonNull   public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull    public final android.widget.ProgressBar progressBar;
    /**
     * The check boxes are numbered by field order, not by amount id. RechargeAmountBinding gives
     * checkBoxOne to checkBoxSix the ids rb_1, rb_10, rb_100, rb_5, rb_50 and rb_66 in that order.
     */
    @NonNull    public final android.widget.CheckBox checkBoxOne;
    @NonNull    public final android.widget.CheckBox checkBoxTwo;
    @NonNull    public final android.widget.CheckBox checkBoxThree;
    @NonNull    public final android.widget.CheckBox checkBoxFour;
    @NonNull    public final android.widget.CheckBox checkBoxFive;
    @NonNull    public final android.widget.CheckBox checkBoxSix;
    @NonNull    public final android.widget.TextView countText;
    @NonNull    public final android.widget.TextView promptText;
    @NonNull    public final android.view.View dividerView;

    /**
     * Callers pass every view positionally. Swapping two arguments of the same type, such as the
     * two Buttons or any two CheckBoxes, compiles but crosses the fields.
     */
    protected RechargeAmountBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , android.widget.Button cancelButton
        , androidx.constraintlayout.widget.Guideline horizontalGuide
        , androidx.constraintlayout.widget.Guideline verticalGuide
        , android.widget.LinearLayout amountLayoutOne
        , android.widget.LinearLayout amountLayoutTwo
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ProgressBar progressBar
        , android.widget.CheckBox checkBoxOne
        , android.widget.CheckBox checkBoxTwo
        , android.widget.CheckBox checkBoxThree
        , android.widget.CheckBox checkBoxFour
        , android.widget.CheckBox checkBoxFive
        , android.widget.CheckBox checkBoxSix
        , android.widget.TextView countText
        , android.widget.TextView promptText
        , android.view.View dividerView
    ) {
        // The component, root and local field count go straight to ViewDataBinding before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.horizontalGuide = horizontalGuide;
        this.verticalGuide = verticalGuide;
        this.amountLayoutOne = amountLayoutOne;
        this.amountLayoutTwo = amountLayoutTwo;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.checkBoxSix = checkBoxSix;
        this.countText = countText;
        this.promptText = promptText;
        this.dividerView = dividerView;
    }

}
