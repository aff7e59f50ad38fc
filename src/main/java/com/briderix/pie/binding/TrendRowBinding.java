/*
 * Typed holder for a three-cell row layout: the protected constructor builds the base
 * ViewDataBinding and stores the three GridLineTextView cells in argument order, and
 * TrendRowBindingImpl supplies them from binding slots 1, 2 and 3.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public abstract class TrendRowBinding extends ViewDataBinding {
  @NonNull
  public final GridLineTextView column1;

  @NonNull
  public final GridLineTextView column2;

  @NonNull
  public final GridLineTextView column3;

  protected TrendRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLineTextView column1, GridLineTextView column2, GridLineTextView column3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
  }
}
