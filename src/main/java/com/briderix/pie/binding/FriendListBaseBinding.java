/*
 * Holds typed references to the views of a list screen: a search field, an included toolbar
 * binding, a pull-to-refresh wrapper around a recycler view, an empty-state block, and a bottom
 * bar with count, action and status text. The class is abstract, so it is only created through a
 * subclass. That subclass resolves the views and passes them to the protected constructor, and
 * every field is final and set exactly once there.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class FriendListBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  /**
   * This is a nested binding for the included toolbar, not a plain view, and the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final UniversalToolbarBinding toolbarInclude;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final PiePullRefreshLayout refreshLayout;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final View shadowView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView statusText;

  protected FriendListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, UniversalToolbarBinding toolbarInclude, View divider, LinearLayout emptyLayout,
      TextView title, PiePullRefreshLayout refreshLayout, CardView cardContainer,
      RecyclerView recyclerView, TextView emptyText, LinearLayout bottomBar, View shadowView,
      LinearLayout footerLayout, TextView countText, TextView actionText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.toolbarInclude = toolbarInclude;
    // This runs after the field is assigned, so the child binding linked here is the real toolbar
    // instance and not null.
    setContainedBinding(this.toolbarInclude);
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.title = title;
    this.refreshLayout = refreshLayout;
    this.cardContainer = cardContainer;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.bottomBar = bottomBar;
    this.shadowView = shadowView;
    this.footerLayout = footerLayout;
    this.countText = countText;
    this.actionText = actionText;
    this.statusText = statusText;
  }
}
