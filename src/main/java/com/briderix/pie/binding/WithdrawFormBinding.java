/*
 * Exposes every view of a form layout as a public final field. These include text inputs, buttons,
 * a RadioGroup with two RadioButtons, numbered rows, labels, value texts and a ScrollView.
 * Subclasses resolve the views from their layout and call the single constructor. It hands the
 * binding component, root and local field count to ViewDataBinding, then copies each argument into
 * the field of the same name. There is no state beyond these references and no binding logic, so
 * callers read views through the fields instead of looking them up by id.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WithdrawFormBinding extends ViewDataBinding { @NonNull public final Button confirmButton; @NonNull public final RelativeLayout bankPanel; @NonNull public final LinearLayout formLayout; @NonNull public final EditText amountInput; @NonNull public final Button submitButton; @NonNull public final EditText addressInput; @NonNull public final EditText nameInput; @NonNull public final EditText phoneInput; @NonNull public final EditText emailInput; @NonNull public final EditText remarkInput; @NonNull public final EditText codeInput; @NonNull public final EditText passwordInput; @NonNull public final TextView titleText; @NonNull public final ImageView iconLeft; @NonNull public final ImageView iconRight; @NonNull public final TextView hintText; @NonNull public final ImageView iconFirst; @NonNull public final ImageView iconSecond; @NonNull public final ImageView iconThird; @NonNull public final ImageView iconFourth; @NonNull public final FrameLayout containerFrame; @NonNull public final LinearLayout rowOne; @NonNull public final LinearLayout rowTwo; @NonNull public final RelativeLayout rowThree; @NonNull public final LinearLayout rowFour; @NonNull public final LinearLayout rowFive; @NonNull public final LinearLayout rowSix; @NonNull public final LinearLayout rowSeven; @NonNull public final LinearLayout rowEight; @NonNull public final LinearLayout rowNine; @NonNull public final LinearLayout rowTen; @NonNull public final MaterialButton submitMaterialButton; @NonNull public final TextView noticeText; @NonNull public final RelativeLayout selectorPanel; @NonNull public final RadioGroup methodGroup; @NonNull public final MaterialButton confirmMaterialButton; @NonNull public final TextView methodLabel; @NonNull public final ImageView methodIcon; @NonNull public final TextView feeText; @NonNull public final TextView limitText; @NonNull public final TextView balanceText; @NonNull public final RadioButton methodRadioFirst; @NonNull public final TextView labelFirst; @NonNull public final TextView labelSecond; @NonNull public final TextView labelThird; @NonNull public final RadioButton methodRadioSecond; @NonNull public final TextView valueFirst; @NonNull public final TextView valueSecond; @NonNull public final TextView valueThird; @NonNull public final TextView valueFourth; @NonNull public final TextView valueFifth; @NonNull public final TextView valueSixth; @NonNull public final TextView valueSeventh; @NonNull public final ScrollView scrollView; @NonNull public final TextView footerText; @NonNull public final TextView footerHint;

    /**
     * Arguments are positional and long runs share a type. Examples are the EditTexts from
     * addressInput to passwordInput, the LinearLayouts rowOne to rowTen (rowThree is a
     * RelativeLayout) and the TextViews valueFirst to valueSeventh. A swapped pair therefore
     * compiles but wires the wrong view. Adding or removing a view means changing this parameter
     * list, the field list, the assignments and every subclass call in the same order.
     * ViewDataBinding receives _localFieldCount as the number of observable-field slots to track.
     */
    protected WithdrawFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , RelativeLayout bankPanel
        , LinearLayout formLayout
        , EditText amountInput
        , Button submitButton
        , EditText addressInput
        , EditText nameInput
        , EditText phoneInput
        , EditText emailInput
        , EditText remarkInput
        , EditText codeInput
        , EditText passwordInput
        , TextView titleText
        , ImageView iconLeft
        , ImageView iconRight
        , TextView hintText
        , ImageView iconFirst
        , ImageView iconSecond
        , ImageView iconThird
        , ImageView iconFourth
        , FrameLayout containerFrame
        , LinearLayout rowOne
        , LinearLayout rowTwo
        , RelativeLayout rowThree
        , LinearLayout rowFour
        , LinearLayout rowFive
        , LinearLayout rowSix
        , LinearLayout rowSeven
        , LinearLayout rowEight
        , LinearLayout rowNine
        , LinearLayout rowTen
        , MaterialButton submitMaterialButton
        , TextView noticeText
        , RelativeLayout selectorPanel
        , RadioGroup methodGroup
        , MaterialButton confirmMaterialButton
        , TextView methodLabel
        , ImageView methodIcon
        , TextView feeText
        , TextView limitText
        , TextView balanceText
        , RadioButton methodRadioFirst
        , TextView labelFirst
        , TextView labelSecond
        , TextView labelThird
        , RadioButton methodRadioSecond
        , TextView valueFirst
        , TextView valueSecond
        , TextView valueThird
        , TextView valueFourth
        , TextView valueFifth
        , TextView valueSixth
        , TextView valueSeventh
        , ScrollView scrollView
        , TextView footerText
        , TextView footerHint
    ) { super(_bindingComponent, _root, _localFieldCount); this.confirmButton = confirmButton; this.bankPanel = bankPanel; this.formLayout = formLayout; this.amountInput = amountInput; this.submitButton = submitButton; this.addressInput = addressInput; this.nameInput = nameInput; this.phoneInput = phoneInput; this.emailInput = emailInput; this.remarkInput = remarkInput; this.codeInput = codeInput; this.passwordInput = passwordInput; this.titleText = titleText; this.iconLeft = iconLeft; this.iconRight = iconRight; this.hintText = hintText; this.iconFirst = iconFirst; this.iconSecond = iconSecond; this.iconThird = iconThird; this.iconFourth = iconFourth; this.containerFrame = containerFrame; this.rowOne = rowOne; this.rowTwo = rowTwo; this.rowThree = rowThree; this.rowFour = rowFour; this.rowFive = rowFive; this.rowSix = rowSix; this.rowSeven = rowSeven; this.rowEight = rowEight; this.rowNine = rowNine; this.rowTen = rowTen; this.submitMaterialButton = submitMaterialButton; this.noticeText = noticeText; this.selectorPanel = selectorPanel; this.methodGroup = methodGroup; this.confirmMaterialButton = confirmMaterialButton; this.methodLabel = methodLabel; this.methodIcon = methodIcon; this.feeText = feeText; this.limitText = limitText; this.balanceText = balanceText; this.methodRadioFirst = methodRadioFirst; this.labelFirst = labelFirst; this.labelSecond = labelSecond; this.labelThird = labelThird; this.methodRadioSecond = methodRadioSecond; this.valueFirst = valueFirst; this.valueSecond = valueSecond; this.valueThird = valueThird; this.valueFourth = valueFourth; this.valueFifth = valueFifth; this.valueSixth = valueSixth; this.valueSeventh = valueSeventh; this.scrollView = scrollView; this.footerText = footerText; this.footerHint = footerHint; } }
