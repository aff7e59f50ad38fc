/*
 * Holds final references to a friend row's level icon, rounded avatar, badge icon, nickname and
 * time text, which a subclass supplies through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFriendBadgeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView timeText;

  protected ItemFriendBadgeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView levelIcon, RoundedImageView avatar, ImageView badgeIcon, TextView nickname,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon = levelIcon;
    this.avatar = avatar;
    this.badgeIcon = badgeIcon;
    this.nickname = nickname;
    this.timeText = timeText;
  }
}
