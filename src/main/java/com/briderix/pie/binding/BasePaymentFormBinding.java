/*
 * Gives typed, final access to a form's views: four text views, a button, two edit fields and a
 * LinearLayout. A subclass casts the matched views and passes them to the constructor, which
 * stores each one once after ViewDataBinding is set up.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasePaymentFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Argument order is positional. A subclass that reorders its casts puts views into the wrong
   * fields with no compile error whenever the types agree, as with the four TextView parameters.
   */
  protected BasePaymentFormBinding(Object bindingComponent, View view, int localFieldCount,
      TextView amountText, Button submitButton, TextView labelText, EditText accountInput,
      EditText nameInput, TextView hintText, LinearLayout rootLayout, TextView footerText) {
    super(bindingComponent, view, localFieldCount);
    this.amountText = amountText;
    this.submitButton = submitButton;
    this.labelText = labelText;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
  }
}
