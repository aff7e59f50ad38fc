/*
 * Holds final references to a FrameLayout root, an inner FrameLayout and three TextViews. The
 * constructor sets them once after ViewDataBinding is initialised with the root and local field
 * count. Subclasses supply the views from their bindings arrays.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserActionBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout buttonLayout;
  @NonNull
  public final TextView altView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final TextView userIdView;

  /**
   * Stores each argument in the field of the same name; rootLayout and buttonLayout are separate
   * FrameLayouts.
   */
  protected UserActionBaseBinding(Object bindingComponent, View root, int localFieldCount
    , FrameLayout buttonLayout
    , TextView altView
    , TextView nameView
    , FrameLayout rootLayout
    , TextView userIdView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.buttonLayout = buttonLayout;
    this.altView = altView;
    this.nameView = nameView;
    this.rootLayout = rootLayout;
    this.userIdView = userIdView;
  }

}
