/*
 * Holds thirteen view references for one layout as public final fields: three Buttons, two
 * LinearLayouts, an ImageView, three ToggleButtons and four TextViews. The protected constructor
 * sets each field once, and callers read the fields directly. Subclasses resolve the views and
 * must pass them in the parameter order declared here.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsToggleBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCheat;

  @NonNull
  public final Button btnExtra;

  @NonNull
  public final LinearLayout groupType;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ToggleButton muteToggle;

  @NonNull
  public final ToggleButton openMessageToggle;

  @NonNull
  public final ToggleButton openPhoneToggle;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView bottomText;

  /**
   * The three ToggleButton parameters sit between titleText and secondaryText, so a subclass
   * passing views by position has to keep that order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected SettingsToggleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnCheat, Button btnExtra, LinearLayout groupType, ImageView imageIcon,
      LinearLayout itemLayout, TextView titleText, ToggleButton muteToggle,
      ToggleButton openMessageToggle, ToggleButton openPhoneToggle, TextView secondaryText,
      TextView primaryText, TextView bottomText) {
    // The super call runs first. @NonNull on the fields is only an annotation, so a null argument
    // is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCheat = btnCheat;
    this.btnExtra = btnExtra;
    this.groupType = groupType;
    this.imageIcon = imageIcon;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.muteToggle = muteToggle;
    this.openMessageToggle = openMessageToggle;
    this.openPhoneToggle = openPhoneToggle;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
    this.bottomText = bottomText;
  }
}
