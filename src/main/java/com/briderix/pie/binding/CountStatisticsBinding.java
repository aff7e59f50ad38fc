/*
 * Holds typed references to the eleven views of one layout: three text labels, an edit box, two
 * images, a header, a guideline, a pull-to-refresh container with its list, and a constraint
 * layout. A subclass finds the views in an inflated tree and passes them to the protected
 * constructor. The constructor stores each one in a public final field, so callers reach the views
 * without lookups.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public abstract class CountStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCountText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PiePullRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView tableText;

  @NonNull
  public final TextView todayCountText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A subclass must pass the views in exactly this order. Several share a type, so a swapped
   * argument still compiles and wires the wrong view to a field.
   */
  protected CountStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCountText, EditText inputEdit, ImageView iconImage, RelativeLayout headerLayout,
      Guideline guideline, PiePullRefreshLayout refreshLayout, RecyclerView recyclerView,
      ImageView arrowImage, TextView tableText, TextView todayCountText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCountText = allCountText;
    this.inputEdit = inputEdit;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.guideline = guideline;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.arrowImage = arrowImage;
    this.tableText = tableText;
    this.todayCountText = todayCountText;
    this.rootLayout = rootLayout;
  }
}
