/*
 * Holds fourteen views of one layout as public final fields, which a subclass sets once through
 * the constructor. Callers reach the views through these fields instead of looking them up by id.
 * The ViewDataBinding superclass receives the binding component, root and local field count before
 * any field is assigned.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GroupSettingsBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;
  @NonNull
  public final ConstraintLayout layoutOne;
  @NonNull
  public final ConstraintLayout layoutTwo;
  @NonNull
  public final ConstraintLayout layoutThree;
  @NonNull
  public final LinearLayout layoutFour;
  @NonNull
  public final ToggleButton toggleFirst;
  @NonNull
  public final ConstraintLayout layoutFive;
  @NonNull
  public final LinearLayout layoutSix;
  @NonNull
  public final LinearLayout layoutSeven;
  @NonNull
  public final LinearLayout layoutEight;
  @NonNull
  public final LinearLayout layoutNine;
  @NonNull
  public final ToggleButton toggleSecond;
  @NonNull
  public final ConstraintLayout layoutTen;
  @NonNull
  public final ImageView imgIcon;

  /**
   * Each argument is stored in the field of the same name. A subclass must pass the views in
   * exactly this parameter order. Arguments of the same type, such as the ConstraintLayouts or the
   * two ToggleButtons, still compile when swapped, but each would then land in the other's field.
   */
  protected GroupSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      ConstraintLayout layoutThree, LinearLayout layoutFour, ToggleButton toggleFirst,
      ConstraintLayout layoutFive, LinearLayout layoutSix, LinearLayout layoutSeven,
      LinearLayout layoutEight, LinearLayout layoutNine, ToggleButton toggleSecond,
      ConstraintLayout layoutTen, ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.toggleFirst = toggleFirst;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.toggleSecond = toggleSecond;
    this.layoutTen = layoutTen;
    this.imgIcon = imgIcon;
  }
}
