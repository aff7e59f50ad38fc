/*
 * Holds public final references to 33 GridLineTextView columns, which a subclass locates and
 * passes to the protected constructor. The constructor calls the ViewDataBinding constructor with
 * the binding component, root and local field count, then assigns each column field once. Field
 * and parameter order is by name as a string, so column3 is followed by column30 to column33
 * before column4.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * The class is abstract, so a subclass supplies the 33 views. Callers address each column through
 * its public field.
 */
public abstract class TrendColumns33BaseBinding extends ViewDataBinding {
  @NonNull
  public final GridLineTextView column1;

  @NonNull
  public final GridLineTextView column10;

  @NonNull
  public final GridLineTextView column11;

  @NonNull
  public final GridLineTextView column12;

  @NonNull
  public final GridLineTextView column13;

  @NonNull
  public final GridLineTextView column14;

  @NonNull
  public final GridLineTextView column15;

  @NonNull
  public final GridLineTextView column16;

  @NonNull
  public final GridLineTextView column17;

  @NonNull
  public final GridLineTextView column18;

  @NonNull
  public final GridLineTextView column19;

  @NonNull
  public final GridLineTextView column2;

  @NonNull
  public final GridLineTextView column20;

  @NonNull
  public final GridLineTextView column21;

  @NonNull
  public final GridLineTextView column22;

  @NonNull
  public final GridLineTextView column23;

  @NonNull
  public final GridLineTextView column24;

  @NonNull
  public final GridLineTextView column25;

  @NonNull
  public final GridLineTextView column26;

  @NonNull
  public final GridLineTextView column27;

  @NonNull
  public final GridLineTextView column28;

  @NonNull
  public final GridLineTextView column29;

  @NonNull
  public final GridLineTextView column3;

  @NonNull
  public final GridLineTextView column30;

  @NonNull
  public final GridLineTextView column31;

  @NonNull
  public final GridLineTextView column32;

  @NonNull
  public final GridLineTextView column33;

  @NonNull
  public final GridLineTextView column4;

  @NonNull
  public final GridLineTextView column5;

  @NonNull
  public final GridLineTextView column6;

  @NonNull
  public final GridLineTextView column7;

  @NonNull
  public final GridLineTextView column8;

  @NonNull
  public final GridLineTextView column9;

  /**
   * The parameter order is column1, column10 to column19, column2, column20 to column29, column3,
   * column30 to column33, column4 to column9. For example, the 23rd argument lands in column3 and
   * the 24th in column30, so a subclass must pass its views in this same order.
   */
  protected TrendColumns33BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLineTextView column1, GridLineTextView column10, GridLineTextView column11,
      GridLineTextView column12, GridLineTextView column13, GridLineTextView column14,
      GridLineTextView column15, GridLineTextView column16, GridLineTextView column17,
      GridLineTextView column18, GridLineTextView column19, GridLineTextView column2,
      GridLineTextView column20, GridLineTextView column21, GridLineTextView column22,
      GridLineTextView column23, GridLineTextView column24, GridLineTextView column25,
      GridLineTextView column26, GridLineTextView column27, GridLineTextView column28,
      GridLineTextView column29, GridLineTextView column3, GridLineTextView column30,
      GridLineTextView column31, GridLineTextView column32, GridLineTextView column33,
      GridLineTextView column4, GridLineTextView column5, GridLineTextView column6,
      GridLineTextView column7, GridLineTextView column8, GridLineTextView column9) {
    // Runs before any field is set. _localFieldCount sets how many observed fields ViewDataBinding
    // tracks, and 0 means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.column1 = column1;
    this.column10 = column10;
    this.column11 = column11;
    this.column12 = column12;
    this.column13 = column13;
    this.column14 = column14;
    this.column15 = column15;
    this.column16 = column16;
    this.column17 = column17;
    this.column18 = column18;
    this.column19 = column19;
    this.column2 = column2;
    this.column20 = column20;
    this.column21 = column21;
    this.column22 = column22;
    this.column23 = column23;
    this.column24 = column24;
    this.column25 = column25;
    this.column26 = column26;
    this.column27 = column27;
    this.column28 = column28;
    this.column29 = column29;
    this.column3 = column3;
    this.column30 = column30;
    this.column31 = column31;
    this.column32 = column32;
    this.column33 = column33;
    this.column4 = column4;
    this.column5 = column5;
    this.column6 = column6;
    this.column7 = column7;
    this.column8 = column8;
    this.column9 = column9;
  }
}
