/*
 * Holds seven views of a layout, a Button, TextView, ImageView, ConstraintLayout, two
 * LinearLayouts and a plain View, as public final fields. A subclass sets them once through the
 * constructor after ViewDataBinding is set up.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PayDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;
  @NonNull
  public final TextView txtTitle;
  @NonNull
  public final ImageView imgLog;
  @NonNull
  public final ConstraintLayout layoutToolbar;
  @NonNull
  public final LinearLayout layoutAlipay;
  @NonNull
  public final LinearLayout layoutGoToAlipay;
  @NonNull
  public final View viewDivider;

  /**
   * Stores each argument by position. viewDivider is typed only as View, so whatever a subclass
   * passes in that position is accepted. The two LinearLayouts could be swapped without a compile
   * error.
   */
  protected PayDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView txtTitle, ImageView imgLog, ConstraintLayout layoutToolbar,
      LinearLayout layoutAlipay, LinearLayout layoutGoToAlipay, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.txtTitle = txtTitle;
    this.imgLog = imgLog;
    this.layoutToolbar = layoutToolbar;
    this.layoutAlipay = layoutAlipay;
    this.layoutGoToAlipay = layoutGoToAlipay;
    this.viewDivider = viewDivider;
  }
}
