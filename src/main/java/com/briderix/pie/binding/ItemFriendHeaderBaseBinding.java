/*
 * Holds final references to a friend header row: avatar, level icon, a FrameLayout container,
 * nickname and time texts, and a nested ShareEarnBaseBinding for the included share block. A
 * subclass supplies all of them through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFriendHeaderBaseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ShareEarnBaseBinding headerInfo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView timeText;

  protected ItemFriendHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView levelIcon, ShareEarnBaseBinding headerInfo, FrameLayout container,
      TextView nickname, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.levelIcon = levelIcon;
    this.headerInfo = headerInfo;
    // This ties the nested share binding to this parent, and it runs after the field is assigned
    // so it receives the real instance.
    setContainedBinding(this.headerInfo);
    this.container = container;
    this.nickname = nickname;
    this.timeText = timeText;
  }
}
