/*
 * An abstract base holding typed references for a layout with a tab bar, a pull-to-refresh list,
 * check boxes and an included toolbar binding. A subclass passes the views in, and the constructor
 * stores each in a final field and links the included binding to this one.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class TabPullRefreshBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageLeft;
  @NonNull
  public final ImageView imageRight;
  @NonNull
  public final LinearLayout layoutTop;
  @NonNull
  public final LinearLayout layoutBottom;
  @NonNull
  public final TabLayout tabLayout;
  /**
   * A nested binding object for the included toolbar layout, not a view.
   */
  @NonNull
  public final UniversalToolbarBinding includeTitleBar;
  @NonNull
  public final PiePullRefreshLayout pullRefreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final CheckBox checkBoxFirst;
  @NonNull
  public final CheckBox checkBoxSecond;

  protected TabPullRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, ImageView imageRight,
      LinearLayout layoutTop, LinearLayout layoutBottom, TabLayout tabLayout,
      UniversalToolbarBinding includeTitleBar, PiePullRefreshLayout pullRefreshLayout,
      RecyclerView recyclerView, TextView textTitle, CheckBox checkBoxFirst,
      CheckBox checkBoxSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.tabLayout = tabLayout;
    this.includeTitleBar = includeTitleBar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are routed through this one. It must follow the assignment because it reads the field.
    setContainedBinding(this.includeTitleBar);
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
  }
}
