/*
 * Holds the views of a screen as public final fields: five buttons, a guideline, three images and
 * a tip text. Code using the binding reaches each view directly instead of searching the tree. A
 * concrete subclass finds the views, casts them and hands them to the constructor, and the fields
 * never change afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindMethodsBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final Button alipayButton;

  @NonNull
  public final Button usdtButton;

  @NonNull
  public final Button thirdPayButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView bindIcon;

  @NonNull
  public final TextView tipText;

  /**
   * Passes the component, the root view and the count of observed local fields to ViewDataBinding,
   * then stores each view once. Subclasses pass their casts in this order, by position.
   */
  protected BaseBindMethodsBinding(Object bindingComponent, View view, int localFieldCount,
      Button confirmButton, Button cardButton, Button alipayButton, Button usdtButton,
      Button thirdPayButton, Guideline guideline, ImageView alipayIcon, ImageView wechatIcon,
      ImageView bindIcon, TextView tipText) {
    super(bindingComponent, view, localFieldCount);
    this.confirmButton = confirmButton;
    this.cardButton = cardButton;
    this.alipayButton = alipayButton;
    this.usdtButton = usdtButton;
    this.thirdPayButton = thirdPayButton;
    this.guideline = guideline;
    this.alipayIcon = alipayIcon;
    this.wechatIcon = wechatIcon;
    this.bindIcon = bindIcon;
    this.tipText = tipText;
  }
}
