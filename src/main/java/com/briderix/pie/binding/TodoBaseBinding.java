/*
 * Base for the to-do screen bindings. It holds the counters, search input, title bar, tab layout,
 * pull-to-refresh list and other views, plus the included universal toolbar binding, and assigns
 * them once in the constructor. Subclasses supply each view already cast from the mapped slot
 * array.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class TodoBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCount;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of an included layout rather than a view, exposed so callers can reach the toolbar's
   * own fields.
   */
  @NonNull
  public final UniversalToolbarBinding universalToolbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PiePullRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final TextView todoText;

  protected TodoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCount, EditText searchInput, RelativeLayout titleBar, TabLayout tabLayout,
      UniversalToolbarBinding universalToolbar, Guideline guideline,
      PiePullRefreshLayout pullRefresh, RecyclerView recyclerView, ImageView imageView,
      TextView todayCount, TextView todoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCount = allCount;
    this.searchInput = searchInput;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.universalToolbar = universalToolbar;
    // Registering the included binding as contained routes any rebind it requests through this
    // outer binding.
    setContainedBinding(this.universalToolbar);
    this.guideline = guideline;
    this.pullRefresh = pullRefresh;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.todayCount = todayCount;
    this.todoText = todoText;
  }
}
