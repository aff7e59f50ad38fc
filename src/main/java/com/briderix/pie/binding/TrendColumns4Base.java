/*
 * Holds references to four GridLineTextView cells of a trend-chart row as public final fields; a
 * concrete binding finds the views and passes them in.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public abstract class TrendColumns4Base extends ViewDataBinding {
  @NonNull
  public final GridLineTextView column1;

  @NonNull
  public final GridLineTextView column2;

  @NonNull
  public final GridLineTextView column3;

  @NonNull
  public final GridLineTextView column4;

  /**
   * Calls ViewDataBinding before storing each view in the field whose number matches its
   * parameter.
   */
  protected TrendColumns4Base(Object _bindingComponent, View _root, int _localFieldCount,
      GridLineTextView column1, GridLineTextView column2, GridLineTextView column3,
      GridLineTextView column4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
  }

}
