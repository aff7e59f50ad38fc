/*
 * Holds final references to a web page layout: an included toolbar binding, left, middle and right
 * sections with text and dividers, a CardView, a bottom TextView and a QDWebView. The constructor
 * initialises ViewDataBinding, registers the toolbar binding as a child, and then stores each
 * view. Subclasses supply the views and the toolbar binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.QDWebView;

public abstract class WebViewBaseBinding2 extends ViewDataBinding {

  // views
  @NonNull
  public final UniversalToolbarBinding toolbarInclude;
  /**
   * A plain View; it is kept apart from middleDividerView, which is a second View.
   */
  @NonNull
  public final View dividerView;
  @NonNull
  public final LinearLayout leftLayout;
  @NonNull
  public final TextView leftTextView;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final LinearLayout middleLayout;
  @NonNull
  public final View middleDividerView;
  @NonNull
  public final LinearLayout rightLayout;
  @NonNull
  public final TextView rightTextView;
  @NonNull
  public final TextView bottomTextView;
  @NonNull
  public final QDWebView webView;

  /**
   * Takes the included toolbar as a UniversalToolbarBinding rather than a view, so the toolbar
   * keeps its own binding.
   */
  protected WebViewBaseBinding2(Object bindingComponent, View root, int localFieldCount
    , UniversalToolbarBinding toolbarInclude
    , View dividerView
    , LinearLayout leftLayout
    , TextView leftTextView
    , CardView cardView
    , LinearLayout middleLayout
    , View middleDividerView
    , LinearLayout rightLayout
    , TextView rightTextView
    , TextView bottomTextView
    , QDWebView webView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // Registers the toolbar binding as a child of this one, so the toolbar's rebind requests pass
    // through this binding. This must follow the field assignment, because it is given that field.
    setContainedBinding(this.toolbarInclude);
    this.dividerView = dividerView;
    this.leftLayout = leftLayout;
    this.leftTextView = leftTextView;
    this.cardView = cardView;
    this.middleLayout = middleLayout;
    this.middleDividerView = middleDividerView;
    this.rightLayout = rightLayout;
    this.rightTextView = rightTextView;
    this.bottomTextView = bottomTextView;
    this.webView = webView;
  }

}
