/*
 * Binds a friend row whose container includes a nested block. Construction maps six slots, casts
 * them into the base fields, and clears the tags on the container and root. Its id map has no
 * iv_level entry, so this row carries no level icon. A single dirty flag tracks pending work, and
 * each lifecycle method also forwards to the nested binding.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ItemFriendPlanerBinding extends ItemFriendPlanerBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // The include lives in slot 1, the container, and its binding fills slot 2. The ids then take
    // slots 3 to 5, so there are six slots in all.
    includedLayouts.setIncludes(1, new String[]{"layout_im_friend_planer"},
        new int[]{2}, new int[]{R.layout.layout_im_friend_planer});
  }

  private static final SparseIntArray viewIdsToIndex;
  static {
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.txt_friend_nickname, 3);
    viewIdsToIndex.put(R.id.img_friend_header, 4);
    viewIdsToIndex.put(R.id.txt_friend_time, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;
  public ItemFriendPlanerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsToIndex));
  }
  private ItemFriendPlanerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (img_friend_header) becomes the avatar, and slot 2 is cast to LogoWebBaseBinding to
    // match the superclass's nested-binding parameter.
    super(bindingComponent, root, 1, (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (LogoWebBaseBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.container.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    includedInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // This clears only this row's flag under the lock, and the nested binding's own pending work
    // is then run by the call after the block.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // no variables to bind
    executeBindingsOn(includedInfo);
  }
}
