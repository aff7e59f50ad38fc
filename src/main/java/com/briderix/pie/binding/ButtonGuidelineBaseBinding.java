/*
 * Keeps final references to eight views of one layout: two buttons, a constraint root, a
 * guideline, an icon, two text views and a linear container. Subclasses find these views in an
 * inflated tree and pass them in. The protected constructor is the only place the fields are set,
 * and it initialises ViewDataBinding with the component, root and observed-field count before
 * doing so.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonGuidelineBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Parameters after the count map one to one onto the fields in declaration order, and the
   * non-null annotations mean every view must be present.
   */
  protected ButtonGuidelineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, ConstraintLayout constraintRoot, Guideline guideline,
      ImageView iconImage, TextView txtFirst, TextView txtSecond,
      LinearLayout linearContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.constraintRoot = constraintRoot;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
    this.linearContainer = linearContainer;
  }
}
