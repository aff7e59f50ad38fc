/*
 * Holds typed references to the views of a password-setting screen, so callers reach each widget
 * through a public final field. Its constructor first initialises ViewDataBinding and then stores
 * each argument in the field of the same name. A subclass supplies every view, the ScrollView root
 * included as scrollRoot. The fields are final and set once, so they point at the same views for
 * the binding's whole life.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SetPasswordBindingBase extends ViewDataBinding {

  /**
   * Each field gets its value only from the constructor argument at the matching position, so two
   * same-typed arguments swapped in a subclass swap the fields without any error.
   */
  @NonNull
  public final Button buttonSubmit;
  @NonNull
  public final EditText editPhone;
  @NonNull
  public final EditText editPassword;
  @NonNull
  public final EditText editConfirmPassword;
  @NonNull
  public final CheckBox checkEyePassword;
  @NonNull
  public final CheckBox checkEyeConfirm;
  @NonNull
  public final TextView textStrength;
  @NonNull
  public final ImageView imageCheckOk;
  @NonNull
  public final ImageView imageEyePassword;
  @NonNull
  public final ImageView imageEyeConfirm;
  @NonNull
  public final LinearLayout layoutFirst;
  @NonNull
  public final LinearLayout layoutSecond;
  @NonNull
  public final LinearLayout layoutThird;
  @NonNull
  public final RelativeLayout layoutStrength;
  @NonNull
  public final MaterialButton buttonSure;
  @NonNull
  public final TextView textTip;
  @NonNull
  public final RelativeLayout layoutConfirm;
  @NonNull
  public final MaterialButton buttonCancel;
  @NonNull
  public final TextView textLabelOne;
  @NonNull
  public final TextView textLabelTwo;
  @NonNull
  public final TextView textLabelThree;
  /**
   * The layout root; a subclass that keeps no root field of its own reaches the root through this.
   */
  @NonNull
  public final ScrollView scrollRoot;
  @NonNull
  public final TextView textFooter;

  /**
   * Parameters of one type sit side by side, such as three EditTexts in a row and then two
   * CheckBoxes, so a subclass must pass them in exactly this order; the compiler cannot catch two
   * of them swapped.
   */
  protected SetPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, EditText editPhone, EditText editPassword, EditText editConfirmPassword,
      CheckBox checkEyePassword, CheckBox checkEyeConfirm, TextView textStrength,
      ImageView imageCheckOk, ImageView imageEyePassword, ImageView imageEyeConfirm,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      RelativeLayout layoutStrength, MaterialButton buttonSure, TextView textTip,
      RelativeLayout layoutConfirm, MaterialButton buttonCancel, TextView textLabelOne,
      TextView textLabelTwo, TextView textLabelThree, ScrollView scrollRoot, TextView textFooter) {
    // super must run first, and each assignment after it is a plain store of the argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editPhone = editPhone;
    this.editPassword = editPassword;
    this.editConfirmPassword = editConfirmPassword;
    this.checkEyePassword = checkEyePassword;
    this.checkEyeConfirm = checkEyeConfirm;
    this.textStrength = textStrength;
    this.imageCheckOk = imageCheckOk;
    this.imageEyePassword = imageEyePassword;
    this.imageEyeConfirm = imageEyeConfirm;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutStrength = layoutStrength;
    this.buttonSure = buttonSure;
    this.textTip = textTip;
    this.layoutConfirm = layoutConfirm;
    this.buttonCancel = buttonCancel;
    this.textLabelOne = textLabelOne;
    this.textLabelTwo = textLabelTwo;
    this.textLabelThree = textLabelThree;
    this.scrollRoot = scrollRoot;
    this.textFooter = textFooter;
  }
}
