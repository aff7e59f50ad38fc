/*
 * Holds typed references to a list screen: a header with a title and two icons, a
 * PiePullRefreshLayout, a RecyclerView, empty and action texts, two dividers, and three included
 * bindings. The constructor stores each reference once and links each included binding to this
 * one, so the nested layouts rebind through the parent.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * The included layouts are held as their own binding objects, not as plain views, so their inner
   * views are reached through these fields.
   */
  @NonNull
  public final ReportDateBinding swipeLoading;

  @NonNull
  public final BuyLogSummaryBinding emptyState;

  @NonNull
  public final GuidedCheckBoxBinding errorState;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PiePullRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  protected BaseRefreshListBinding(Object bindingComponent, View view, int localFieldCount,
      RelativeLayout root, ImageView leftIcon, ImageView rightIcon, ReportDateBinding swipeLoading,
      BuyLogSummaryBinding emptyState, GuidedCheckBoxBinding errorState, RelativeLayout header,
      TextView titleText, PiePullRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView emptyText, TextView actionText, View topDivider, View bottomDivider) {
    super(bindingComponent, view, localFieldCount);
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.swipeLoading = swipeLoading;
    // Each include is linked right after its field is set, because setContainedBinding is given
    // that field's value. Three such links are made here, one for each included binding.
    setContainedBinding(this.swipeLoading);
    this.emptyState = emptyState;
    setContainedBinding(this.emptyState);
    this.errorState = errorState;
    setContainedBinding(this.errorState);
    this.header = header;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.actionText = actionText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
