/*
 * Abstract binding for an open-number view that exposes the icon and plus ImageViews and keeps the
 * OpenNumberModel that the subclass reads on each rebind.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.data.model.OpenNumberModel;

public abstract class OpenNumberBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPlus;

  @Bindable
  protected OpenNumberModel openNumber;

  protected OpenNumberBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imgIcon, ImageView imgPlus) {
    super(bindingComponent, root, localFieldCount);
    this.imgIcon = imgIcon;
    this.imgPlus = imgPlus;
  }
}
