/*
 * Holds direct references to the ten views of an item card layout, which a subclass constructor
 * sets once and which stay fixed afterwards. Each constructor argument is stored in the field at
 * the same position, so the parameter named cardview lands in cardView and the one named view
 * lands in dividerView.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cardView;
  @NonNull
  public final AppCompatCheckBox ckDelete;
  @NonNull
  public final ImageView flagNew;
  @NonNull
  public final ImageView imgRotate;
  @NonNull
  public final ImageView imgRight;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final TextView textSubtitle;
  @NonNull
  public final TextView textAmount;
  @NonNull
  public final View dividerView;

  /**
   * localFieldCount is passed through to ViewDataBinding unchanged. Callers must supply the views
   * in exactly this order, since several arguments share the ImageView or TextView type and the
   * compiler cannot catch a swap between them.
   */
  protected ItemCardBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView cardview, AppCompatCheckBox ckDelete, ImageView flagNew,
      ImageView imgRotate, ImageView imgRight, ConstraintLayout rootLayout,
      TextView textTitle, TextView textSubtitle, TextView textAmount, View view) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardview;
    this.ckDelete = ckDelete;
    this.flagNew = flagNew;
    this.imgRotate = imgRotate;
    this.imgRight = imgRight;
    this.rootLayout = rootLayout;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textAmount = textAmount;
    this.dividerView = view;
  }

}
