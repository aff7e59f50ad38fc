/*
 * Exposes one ImageView, two TextViews and one plain View as public final fields, each set once by
 * the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VipItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHasend;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipMoney;

  @NonNull
  public final View vipView;

  /**
   * vipView is typed as plain View, so a view of any class can be passed for it. The order is
   * image, content text, money text, then view.
   */
  protected VipItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHasend, TextView tvVipContent, TextView tvVipMoney, View vipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHasend = imgHasend;
    this.tvVipContent = tvVipContent;
    this.tvVipMoney = tvVipMoney;
    this.vipView = vipView;
  }
}
