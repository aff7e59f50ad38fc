/*
 * Holds final references to the 61 views of one layout so callers reach them by field instead of
 * looking them up: buttons, image views, ConstraintLayout sections, LinearLayoutCompat rows, a
 * FrameLayout root and row, a ToggleButton, text views, plain views, and inputs that include a
 * SpaceEditText and two OtpTextViews. The class is abstract and gets its views only through its
 * protected constructor. A concrete subclass maps the inflated layout into an array, casts each
 * slot and passes it in a fixed order. The constructor then stores each argument once in its
 * field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.cash.SpaceEditText;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Extending ViewDataBinding leaves the root view, the binding component and the rebinding
 * machinery to the superclass; this class adds only the view fields.
 */
public abstract class FragmentFristLoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button bindCardButton;

  @NonNull
  public final Button settingButton;

  @NonNull
  public final Button summaryButton;

  @NonNull
  public final Button passwordButton;

  @NonNull
  public final Button lastStepButton;


  @NonNull
  public final ImageView stepIconFourth;

  @NonNull
  public final ImageView stepIconThird;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView passwordTipImage;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imgBankLog;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ImageView iv;


  @NonNull
  public final LinearLayoutCompat llBank;

  @NonNull
  public final LinearLayoutCompat llBindcard;

  @NonNull
  public final LinearLayoutCompat llIfsc;

  @NonNull
  public final LinearLayoutCompat llUpi;

  /**
   * Field order in the class has no effect; only the constructor's parameter order decides which
   * view lands in which field.
   */
  @NonNull
  public final ImageView stepIconFirst;

  @NonNull
  public final ImageView stepIconSecond;

  /**
   * In the subclass shown, root and the constructor's _root both come from the same top view of
   * the inflated layout; root just keeps it typed as a FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout settingRow;

  @NonNull
  public final ImageView startImageStep;

  /**
   * The ToggleButton keeps its own checked state; nothing in this class reads or writes it.
   */
  @NonNull
  public final ToggleButton settingToggle;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView passwordTipText;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textview_tips;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView summaryDetailText;

  @NonNull
  public final TextView stepTextSecond;

  @NonNull
  public final TextView stepTextFirst;

  /**
   * vIfsc, vUpi, view3 and view4 are typed only as View, so callers get no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View vIfsc;

  @NonNull
  public final View vUpi;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Positional: after the three superclass values it takes 61 views and stores each in the field
   * of the same name. Many parameters share a type, for example five Buttons and twelve
   * ConstraintLayouts, so swapping two same-type arguments still compiles but silently wires a
   * field to the wrong view.
   */
  protected FragmentFristLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout layoutStep3, @NonNull Button bindCardButton, @NonNull Button settingButton,
      @NonNull Button summaryButton, @NonNull Button passwordButton, @NonNull Button lastStepButton,
      @NonNull ConstraintLayout bankPickerLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout stepHeaderLayout,
      @NonNull ConstraintLayout bankCardLayout, @NonNull ConstraintLayout summaryLayout,
      @NonNull ConstraintLayout settingLayout,
      @NonNull ConstraintLayout passwordLayout, @NonNull ConstraintLayout lastStepLayout,
      @NonNull ConstraintLayout container,
      @NonNull SpaceEditText cardNumberEdit, @NonNull EditText upiEdit, @NonNull EditText ifscEdit,
      @NonNull OtpTextView passwordOtp, @NonNull OtpTextView passwordConfirmOtp,
      @NonNull EditText lastInputEdit, @NonNull ImageView stepIconFourth,
      @NonNull ImageView stepIconThird, @NonNull ImageView imageView25, @NonNull ImageView passwordTipImage,
      @NonNull ImageView imageView27, @NonNull ImageView imgBankLog, @NonNull ImageView summaryImage,
      @NonNull ImageView iv, @NonNull ConstraintLayout layoutPassword,
      @NonNull ConstraintLayout layoutPasswordComfirm, @NonNull LinearLayoutCompat llBank,
      @NonNull LinearLayoutCompat llBindcard, @NonNull LinearLayoutCompat llIfsc,
      @NonNull LinearLayoutCompat llUpi, @NonNull ImageView stepIconFirst,
      @NonNull ImageView stepIconSecond,
      @NonNull FrameLayout root, @NonNull FrameLayout settingRow, @NonNull ImageView startImageStep,
      @NonNull ToggleButton settingToggle, @NonNull TextView textView12, @NonNull TextView textView24,
      @NonNull TextView textView31, @NonNull TextView textView53, @NonNull TextView textView54,
      @NonNull TextView passwordTipText, @NonNull TextView textView58, @NonNull TextView textView59,
      @NonNull TextView textView60, @NonNull TextView textView64, @NonNull TextView textview_tips,
      @NonNull TextView tvBank, @NonNull TextView summaryText, @NonNull TextView summaryDetailText,
      @NonNull TextView stepTextSecond,
      @NonNull TextView stepTextFirst, @NonNull View vIfsc, @NonNull View vUpi, @NonNull View view3,
      @NonNull View view4) {
    // Must run first in the constructor; _localFieldCount is the number of observable fields the
    // subclass tracks, and the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order, not the field order; the fields declared below the
    // constructor are final too, so they must also be assigned here.
    this.layoutStep3 = layoutStep3;
    this.bindCardButton = bindCardButton;
    this.settingButton = settingButton;
    this.summaryButton = summaryButton;
    this.passwordButton = passwordButton;
    this.lastStepButton = lastStepButton;
    this.bankPickerLayout = bankPickerLayout;
    this.constraintLayout3 = constraintLayout3;
    this.stepHeaderLayout = stepHeaderLayout;
    this.bankCardLayout = bankCardLayout;
    this.summaryLayout = summaryLayout;
    this.settingLayout = settingLayout;
    this.passwordLayout = passwordLayout;
    this.lastStepLayout = lastStepLayout;
    this.container = container;
    this.cardNumberEdit = cardNumberEdit;
    this.upiEdit = upiEdit;
    this.ifscEdit = ifscEdit;
    this.passwordOtp = passwordOtp;
    this.passwordConfirmOtp = passwordConfirmOtp;
    this.lastInputEdit = lastInputEdit;
    this.stepIconFourth = stepIconFourth;
    this.stepIconThird = stepIconThird;
    this.imageView25 = imageView25;
    this.passwordTipImage = passwordTipImage;
    this.imageView27 = imageView27;
    this.imgBankLog = imgBankLog;
    this.summaryImage = summaryImage;
    this.iv = iv;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordComfirm = layoutPasswordComfirm;
    this.llBank = llBank;
    this.llBindcard = llBindcard;
    this.llIfsc = llIfsc;
    this.llUpi = llUpi;
    this.stepIconFirst = stepIconFirst;
    this.stepIconSecond = stepIconSecond;
    this.root = root;
    this.settingRow = settingRow;
    this.startImageStep = startImageStep;
    this.settingToggle = settingToggle;
    this.textView12 = textView12;
    this.textView24 = textView24;
    this.textView31 = textView31;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.passwordTipText = passwordTipText;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView64 = textView64;
    this.textview_tips = textview_tips;
    this.tvBank = tvBank;
    this.summaryText = summaryText;
    this.summaryDetailText = summaryDetailText;
    this.stepTextSecond = stepTextSecond;
    this.stepTextFirst = stepTextFirst;
    this.vIfsc = vIfsc;
    this.vUpi = vUpi;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Java allows final fields to be declared after the constructor that assigns them; they behave
   * the same as those declared above.
   */
  @NonNull
  public final ConstraintLayout layoutStep3;

  @NonNull
  public final ConstraintLayout bankPickerLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout stepHeaderLayout;

  @NonNull
  public final ConstraintLayout bankCardLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final ConstraintLayout lastStepLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as SpaceEditText rather than EditText so callers reach that class's own methods without
   * a cast.
   */
  @NonNull
  public final SpaceEditText cardNumberEdit;

  @NonNull
  public final EditText upiEdit;

  @NonNull
  public final EditText ifscEdit;

  /**
   * passwordOtp and passwordConfirmOtp are two separate OtpTextView instances; this class does not
   * compare or link their values.
   */
  @NonNull
  public final OtpTextView passwordOtp;

  @NonNull
  public final OtpTextView passwordConfirmOtp;

  @NonNull
  public final EditText lastInputEdit;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final ConstraintLayout layoutPasswordComfirm;
}
