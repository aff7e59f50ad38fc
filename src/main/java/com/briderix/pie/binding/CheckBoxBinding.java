/*
 * Holds a ConstraintLayout root, four CheckBox views and four Guideline views. Each is assigned
 * once by the constructor and exposed as a public final field. Subclasses locate the views and
 * pass them in; this class performs no lookups and keeps no other state.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideVertical1;

  @NonNull
  public final Guideline guideVertical2;

  @NonNull
  public final Guideline guideVertical3;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The nine views after it must be passed in
   * exactly this order: neighbouring parameters share a type, so swapping two would still compile
   * and bind the wrong views.
   */
  protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
      Guideline guideHorizontal1, Guideline guideVertical1, Guideline guideVertical2,
      Guideline guideVertical3, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideVertical1 = guideVertical1;
    this.guideVertical2 = guideVertical2;
    this.guideVertical3 = guideVertical3;
    this.rootLayout = rootLayout;
  }
}
