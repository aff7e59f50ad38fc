/*
 * Holds seven views of a layout (two images, two layouts and three texts) as public final fields,
 * which a subclass fills once through the constructor after the ViewDataBinding superclass is set
 * up.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyStateBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;
  @NonNull
  public final ImageView ivSecond;
  @NonNull
  public final LinearLayout layoutFirst;
  @NonNull
  public final RelativeLayout layoutSecond;
  @NonNull
  public final TextView txtFirst;
  @NonNull
  public final TextView txtSecond;
  @NonNull
  public final TextView txtThird;

  /**
   * Stores the arguments by position. The three TextViews share a type, so a subclass that swaps
   * them still compiles but puts each text in the wrong field.
   */
  protected ItemEmptyStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, LinearLayout layoutFirst,
      RelativeLayout layoutSecond, TextView txtFirst, TextView txtSecond, TextView txtThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
    this.txtThird = txtThird;
  }
}
