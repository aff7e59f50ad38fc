/*
 * Holds public final references to a NoScrollViewPager, a search edit box and a LinearLayout. Each
 * is set once by the protected constructor, in that parameter order, after the base class is
 * initialized.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.widget.NoScrollViewPager;

public abstract class SearchTabBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout tabLayout;

  protected SearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager viewPager, EditText searchEdit, LinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.searchEdit = searchEdit;
    this.tabLayout = tabLayout;
  }
}
