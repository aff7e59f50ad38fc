/*
 * Keeps final references to the views of a two-button dialog: no and yes buttons, a constraint
 * container, a vertical guideline, content and title text views, and a divider. Subclasses locate
 * the views and pass them to the protected constructor, which initialises ViewDataBinding first
 * and then sets each field once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout dialogIos;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any widget type in that position is accepted without a narrower cast.
   */
  @NonNull
  public final View dividerView;

  protected GuidelineDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, ConstraintLayout dialogIos, Guideline verticalGuideline,
      TextView contentText, TextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dialogIos = dialogIos;
    this.verticalGuideline = verticalGuideline;
    this.contentText = contentText;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }
}
