/*
 * Holds public final references to a layout's custom pull-to-refresh container, its RecyclerView
 * and a text label, each set once by the protected constructor. The subclass supplies the views in
 * the order refresh layout, list, label.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final PiePullRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView noDataText;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PiePullRefreshLayout refreshLayout, RecyclerView recyclerView, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.noDataText = noDataText;
  }
}
