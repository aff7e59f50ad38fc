/*
 * Holds public final references to thirteen views of one layout. These include a root constraint
 * layout, a frame container, two check boxes, two recycler lists, content and footer linear
 * layouts, a scroll view of the project's own type, a plain divider view, an icon and two text
 * labels. A subclass finds the views and passes them to the protected constructor, which assigns
 * each field once after the base class is set up.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.ui.game.core.FixFocusErrorNestedScrollView;

public abstract class GameCoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final FixFocusErrorNestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments must come in this order. The two CheckBoxes, the two RecyclerViews and the two
   * LinearLayouts share types, so swapping a pair compiles but crosses the fields.
   */
  protected GameCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ImageView iconImage, View divider, ConstraintLayout rootLayout,
      LinearLayout contentLayout, CheckBox checkBoxOne, CheckBox checkBoxTwo,
      RecyclerView listRecycler, LinearLayout footerLayout, RecyclerView secondRecycler,
      FixFocusErrorNestedScrollView scrollView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.listRecycler = listRecycler;
    this.footerLayout = footerLayout;
    this.secondRecycler = secondRecycler;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
