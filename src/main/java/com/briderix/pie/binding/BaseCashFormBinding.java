/*
 * Keeps direct references to the views of a form with one button, two edit fields, two text views
 * and an image. The references are fixed once at construction and read by whatever code drives the
 * form.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCashFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText secondInputField;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  /**
   * A subclass supplies the views already cast to these types and in exactly this order. The three
   * leading arguments go straight to ViewDataBinding.
   */
  protected BaseCashFormBinding(Object bindingComponent, View view, int localFieldCount,
      Button submitButton, EditText inputField, TextView titleText, EditText secondInputField,
      ImageView iconImage, TextView hintText) {
    super(bindingComponent, view, localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.titleText = titleText;
    this.secondInputField = secondInputField;
    this.iconImage = iconImage;
    this.hintText = hintText;
  }
}
