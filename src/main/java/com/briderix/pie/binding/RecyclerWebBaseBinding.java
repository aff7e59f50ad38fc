/*
 * Keeps final references to ten views of one dialog: a yes text view, a constraint container, a
 * vertical guideline, a RecyclerView, time and detail text views, a linear container, a WebView, a
 * title text view and a divider. The protected constructor initialises ViewDataBinding with the
 * component, root and observed-field count, then assigns each field once, in declaration order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerWebBaseBinding extends ViewDataBinding {
  /**
   * The yes control is typed as a TextView, not a Button, so the view passed here needs only to be
   * a TextView.
   */
  @NonNull
  public final TextView btnYesText;

  @NonNull
  public final ConstraintLayout dialogIos;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  protected RecyclerWebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnYesText, ConstraintLayout dialogIos, Guideline verticalGuideline,
      RecyclerView recyclerView, TextView timeText, TextView detailText,
      LinearLayout linearContainer, WebView webView, TextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYesText = btnYesText;
    this.dialogIos = dialogIos;
    this.verticalGuideline = verticalGuideline;
    this.recyclerView = recyclerView;
    this.timeText = timeText;
    this.detailText = detailText;
    this.linearContainer = linearContainer;
    this.webView = webView;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }
}
