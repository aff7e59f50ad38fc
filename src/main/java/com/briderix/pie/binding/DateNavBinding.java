/*
 * Holds eight view references: one ImageView, three ConstraintLayouts, three LinearLayouts (one of
 * them the root) and one TextView. Each is assigned once in the constructor and exposed as a
 * public final field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DateNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ConstraintLayout preDateLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout nextDateLayout;

  @NonNull
  public final ConstraintLayout currentDateLayout;

  @NonNull
  public final TextView dateButton;

  /**
   * Callers must follow this parameter order exactly. Both the ConstraintLayout parameters and the
   * LinearLayout parameters share a type, so swapping preDateLayout with nextDateLayout, or
   * summaryLayout with accountLayout, would still compile but bind the wrong views.
   */
  protected DateNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDate, ConstraintLayout preDateLayout, LinearLayout summaryLayout,
      LinearLayout accountLayout, LinearLayout rootLayout, ConstraintLayout nextDateLayout,
      ConstraintLayout currentDateLayout, TextView dateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDate = imgDate;
    this.preDateLayout = preDateLayout;
    this.summaryLayout = summaryLayout;
    this.accountLayout = accountLayout;
    this.rootLayout = rootLayout;
    this.nextDateLayout = nextDateLayout;
    this.currentDateLayout = currentDateLayout;
    this.dateButton = dateButton;
  }
}
