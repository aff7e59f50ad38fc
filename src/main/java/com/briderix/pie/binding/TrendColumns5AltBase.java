/*
 * Holds five GridLineTextView cells of a trend-chart row in public final fields. The concrete
 * binding that locates the views sets each field once.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public abstract class TrendColumns5AltBase extends ViewDataBinding {
  @NonNull
  public final GridLineTextView column1;

  @NonNull
  public final GridLineTextView column2;

  @NonNull
  public final GridLineTextView column3;

  @NonNull
  public final GridLineTextView column4;

  @NonNull
  public final GridLineTextView column5;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the five views in
   * order, column1 first.
   */
  protected TrendColumns5AltBase(Object _bindingComponent, View _root, int _localFieldCount,
      GridLineTextView column1, GridLineTextView column2, GridLineTextView column3,
      GridLineTextView column4, GridLineTextView column5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.column5 = column5;
  }

}
