/*
 * Holds an ImageView, a LinearLayout root and a TextView as public final fields, each set once in
 * the constructor. The first three arguments go unchanged to ViewDataBinding, with the int used as
 * its observed-field count.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TypeBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView label;

  protected TypeBaseBinding(Object _bindingComponent, View root,
      int id, ImageView icon, LinearLayout rootLayout, TextView label) {
    super(_bindingComponent, root, id);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.label = label;
  }
}
