/*
 * Holds an ImageView, a RelativeLayout root and a TextView, each assigned once by the constructor
 * in parameter order and exposed as a public final field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView noLoginText;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, RelativeLayout rootLayout, TextView noLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.noLoginText = noLoginText;
  }
}
