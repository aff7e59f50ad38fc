/*
 * Holds final references to a friend row with avatar, nickname, time text, a FrameLayout
 * container, and a nested LogoWebBaseBinding for an included block, all supplied by a subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFriendPlanerBaseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LogoWebBaseBinding includedInfo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView timeText;

  protected ItemFriendPlanerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, LogoWebBaseBinding includedInfo, FrameLayout container, TextView nickname,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.includedInfo = includedInfo;
    // This links the nested binding as a child after the field is set, so the child it receives is
    // the real instance.
    setContainedBinding(this.includedInfo);
    this.container = container;
    this.nickname = nickname;
    this.timeText = timeText;
  }
}
