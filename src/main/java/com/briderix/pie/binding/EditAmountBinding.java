/*
 * Holds public final references to the views of an amount entry layout: five amount edit boxes,
 * two factor edit boxes, unit, hint and note labels, and a commit button. A subclass locates the
 * views and hands them to the protected constructor, which stores each one after the base class is
 * set up.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText amount1Edit;

  @NonNull
  public final EditText amount2Edit;

  @NonNull
  public final EditText amount3Edit;

  @NonNull
  public final EditText amount4Edit;

  @NonNull
  public final EditText amount5Edit;

  @NonNull
  public final EditText factor1Edit;

  @NonNull
  public final EditText factor2Edit;

  @NonNull
  public final TextView noteText;
    @NonNull
    public final android.widget.Button btnCommit;

  /**
   * Seven EditText parameters sit in a row, so a subclass that swaps two of them still compiles
   * but binds the wrong box to a field.
   */
  protected EditAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unitText, TextView hintText, EditText amount1Edit, EditText amount2Edit,
      EditText amount3Edit, EditText amount4Edit, EditText amount5Edit, EditText factor1Edit,
      EditText factor2Edit, TextView noteText
        , android.widget.Button btnCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitText = unitText;
    this.hintText = hintText;
    this.amount1Edit = amount1Edit;
    this.amount2Edit = amount2Edit;
    this.amount3Edit = amount3Edit;
    this.amount4Edit = amount4Edit;
    this.amount5Edit = amount5Edit;
    this.factor1Edit = factor1Edit;
    this.factor2Edit = factor2Edit;
    this.noteText = noteText;
        this.btnCommit = btnCommit;
  }
}
