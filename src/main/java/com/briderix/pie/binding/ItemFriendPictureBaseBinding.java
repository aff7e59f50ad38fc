/*
 * Holds final references to a picture message row: the sender's avatar and level icon, nickname
 * and time texts, and a second RoundedImageView for the picture, all supplied by a subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFriendPictureBaseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView backgroundImage;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView timeText;

  /**
   * Two RoundedImageView parameters sit side by side, so callers must pass the avatar first and
   * the picture second, since the types alone cannot catch a swap.
   */
  protected ItemFriendPictureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, RoundedImageView backgroundImage, ImageView levelIcon,
      TextView nickname, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backgroundImage = backgroundImage;
    this.levelIcon = levelIcon;
    this.nickname = nickname;
    this.timeText = timeText;
  }
}
