/*
 * Holds public final references to a layout's submit button, rounded QR code image, two text
 * labels and a real-name edit box. A subclass finds the views and passes them to the protected
 * constructor, which stores each one.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PaymentCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final RoundedImageView qrCodeImage;

  @NonNull
  public final TextView paymentCodeNameText;

  @NonNull
  public final TextView paymentTipsText;

  @NonNull
  public final EditText realNameEdit;

  /**
   * The two TextView parameters are adjacent, so swapping them compiles unnoticed.
   */
  protected PaymentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, RoundedImageView qrCodeImage, TextView paymentCodeNameText,
      TextView paymentTipsText, EditText realNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.qrCodeImage = qrCodeImage;
    this.paymentCodeNameText = paymentCodeNameText;
    this.paymentTipsText = paymentTipsText;
    this.realNameEdit = realNameEdit;
  }
}
