/*
 * Keeps three TextView references as public final fields, each assigned once in the protected
 * constructor after ViewDataBinding is set up.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView saveImageText;

  @NonNull
  public final TextView sendFriendText;

  /**
   * The parameters arrive as deleteText, saveImageText, sendFriendText, and a subclass must pass
   * them in that position order.
   */
  protected ShareDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteText, TextView saveImageText, TextView sendFriendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteText = deleteText;
    this.saveImageText = saveImageText;
    this.sendFriendText = sendFriendText;
  }
}
