/*
 * Exposes a button and two text views of a small layout as final fields. A subclass fills them
 * once through the constructor, after the component, root view and observed field count have been
 * handed to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected BaseCouponBinding(Object bindingComponent, View view, int localFieldCount,
      Button backButton, TextView titleText, TextView subtitleText) {
    super(bindingComponent, view, localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
