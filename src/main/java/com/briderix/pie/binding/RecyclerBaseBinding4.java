/*
 * Keeps final references to a list dialog's views: a constraint container, a vertical guideline, a
 * RecyclerView, a title text view and a divider typed as plain View. The protected constructor
 * initialises ViewDataBinding with the component, root and observed-field count, then sets each
 * field once from views its subclass has located.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogIos;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  protected RecyclerBaseBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogIos, Guideline verticalGuideline, RecyclerView recyclerView,
      TextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogIos = dialogIos;
    this.verticalGuideline = verticalGuideline;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }
}
