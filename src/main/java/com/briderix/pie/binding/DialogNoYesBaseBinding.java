/*
 * Keeps final references to a no button, a yes button, a constraint container, an image and one
 * text view, for subclasses that find them in an inflated layout. The protected constructor
 * initialises ViewDataBinding with the component, root and observed-field count, then assigns each
 * field once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoYesBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout dialogIos;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtFirst;

  protected DialogNoYesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, ConstraintLayout dialogIos, ImageView image,
      TextView txtFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dialogIos = dialogIos;
    this.image = image;
    this.txtFirst = txtFirst;
  }
}
