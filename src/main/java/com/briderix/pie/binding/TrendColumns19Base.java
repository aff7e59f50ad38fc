/*
 * Holds nineteen GridLineTextView cells for a row layout on top of ViewDataBinding, which keeps
 * the root view and handles rebinding. A subclass finds the nineteen views in the inflated
 * hierarchy and passes them once through the protected constructor. The cells are named by
 * position, from cell1 to cell19.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public abstract class TrendColumns19Base extends ViewDataBinding {
  /**
   * Each cell field is final and marked non-null, so a real view must be supplied for every one of
   * the nineteen, and none is reassigned after construction.
   */
  @NonNull
  public final GridLineTextView cell1;

  @NonNull
  public final GridLineTextView cell2;

  @NonNull
  public final GridLineTextView cell3;

  @NonNull
  public final GridLineTextView cell4;

  @NonNull
  public final GridLineTextView cell5;

  @NonNull
  public final GridLineTextView cell6;

  @NonNull
  public final GridLineTextView cell7;

  @NonNull
  public final GridLineTextView cell8;

  @NonNull
  public final GridLineTextView cell9;

  @NonNull
  public final GridLineTextView cell10;

  @NonNull
  public final GridLineTextView cell11;

  @NonNull
  public final GridLineTextView cell12;

  @NonNull
  public final GridLineTextView cell13;

  @NonNull
  public final GridLineTextView cell14;

  @NonNull
  public final GridLineTextView cell15;

  @NonNull
  public final GridLineTextView cell16;

  @NonNull
  public final GridLineTextView cell17;

  @NonNull
  public final GridLineTextView cell18;

  @NonNull
  public final GridLineTextView cell19;

  /**
   * Unlike name-sorted lists, the parameters run in plain numeric order: the k-th cell argument
   * becomes cellk, so the ninth argument is stored in cell9 and the tenth in cell10.
   */
  protected TrendColumns19Base(Object _bindingComponent, View _root, int _localFieldCount,
      GridLineTextView cell1, GridLineTextView cell2, GridLineTextView cell3, GridLineTextView cell4,
      GridLineTextView cell5, GridLineTextView cell6, GridLineTextView cell7, GridLineTextView cell8,
      GridLineTextView cell9, GridLineTextView cell10, GridLineTextView cell11,
      GridLineTextView cell12, GridLineTextView cell13, GridLineTextView cell14,
      GridLineTextView cell15, GridLineTextView cell16, GridLineTextView cell17,
      GridLineTextView cell18, GridLineTextView cell19) {
    // ViewDataBinding receives the binding component, the root view and the number of observed
    // fields it should track, before any cell is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.cell5 = cell5;
    this.cell6 = cell6;
    this.cell7 = cell7;
    this.cell8 = cell8;
    this.cell9 = cell9;
    this.cell10 = cell10;
    this.cell11 = cell11;
    this.cell12 = cell12;
    this.cell13 = cell13;
    this.cell14 = cell14;
    this.cell15 = cell15;
    this.cell16 = cell16;
    this.cell17 = cell17;
    this.cell18 = cell18;
    this.cell19 = cell19;
  }
}
