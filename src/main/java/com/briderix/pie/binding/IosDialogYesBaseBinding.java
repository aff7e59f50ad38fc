/*
 * Keeps final references to a single-button dialog's views: the yes button, a constraint
 * container, an image and a content text view. The protected constructor initialises
 * ViewDataBinding with the component, root and observed-field count, then assigns each field once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IosDialogYesBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout dialogIos;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView contentText;

  protected IosDialogYesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnYes, ConstraintLayout dialogIos, ImageView imageView4, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnYes;
    this.dialogIos = dialogIos;
    this.imageView4 = imageView4;
    this.contentText = contentText;
  }
}
