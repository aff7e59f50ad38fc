/*
 * Holds final references to an icon, a label and the ConstraintLayout that contains them, all
 * passed in by a subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView label;

  /**
   * The root argument becomes a public field kept separately from the _root view given to super,
   * so a subclass may pass the same object for both.
   */
  protected ItemIconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout root, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.label = label;
  }
}
