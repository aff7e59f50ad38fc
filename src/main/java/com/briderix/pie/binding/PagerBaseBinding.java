/*
 * Base for bindings that hold an included radio tab toolbar binding and a CustomViewPager; the
 * included binding is registered as contained so the outer binding drives its rebinds.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.append.CustomViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final RadioTabBinding switchRadiusToolbar;

  @NonNull
  public final CustomViewPager viewPager;

  protected PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioTabBinding switchRadiusToolbar, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchRadiusToolbar = switchRadiusToolbar;
    setContainedBinding(this.switchRadiusToolbar);
    this.viewPager = viewPager;
  }
}
