/*
 * Exposes a MySmartTabLayout and a DeadViewPager as final fields. A subclass sets them once
 * through the constructor, after ViewDataBinding receives the component, root view and observed
 * field count.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.utils.tools.MySmartTabLayout;

public abstract class BaseTabPagerBinding extends ViewDataBinding {
  @NonNull
  public final MySmartTabLayout tabLayout;

  @NonNull
  public final DeadViewPager pager;

  protected BaseTabPagerBinding(Object bindingComponent, View view, int localFieldCount,
      MySmartTabLayout tabLayout, DeadViewPager pager) {
    super(bindingComponent, view, localFieldCount);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
}
