/*
 * Holds final references to a friend list row: rounded avatar, level icon, nickname text, and a
 * nested OrderLayoutBinding for an included block, all passed in by a subclass.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFriendListBaseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final OrderLayoutBinding includedInfo;

  @NonNull
  public final TextView txtFriendNickname;

  protected ItemFriendListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView levelIcon, OrderLayoutBinding includedInfo, TextView txtFriendNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.levelIcon = levelIcon;
    this.includedInfo = includedInfo;
    // This makes the nested order binding a child of this one, and it depends on the field
    // assignment just above.
    setContainedBinding(this.includedInfo);
    this.txtFriendNickname = txtFriendNickname;
  }
}
