/*
 * Binds a friend list row that embeds an order block in a FrameLayout. The public constructor
 * resolves the view tree into six slots once, and the private one casts them into fields and
 * clears their tags. The lifecycle methods keep one dirty flag under this object's lock while
 * forwarding invalidation, pending checks and execution to the nested order binding.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ItemFriendListBinding extends ItemFriendListBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // Slot 1 is the parent container of the include and slot 2 receives its binding, so the array
    // size of 6 covers root 0, container 1, include 2 and ids 3 to 5.
    includedLayouts.setIncludes(1, new String[]{"include_layout_order"},
        new int[]{2}, new int[]{R.layout.include_layout_order});
  }

  private static final SparseIntArray viewIdsToIndex;
  static {
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.iv_level, 3);
    viewIdsToIndex.put(R.id.txt_friend_nickname, 4);
    viewIdsToIndex.put(R.id.img_friend_header, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final FrameLayout container;
  private long dirtyFlags = -1L;
  public ItemFriendListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsToIndex));
  }
  private ItemFriendListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (OrderLayoutBinding) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.container = (android.widget.FrameLayout) bindings[1];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // This runs before requestRebind so the child is already marked dirty when the scheduled pass
    // reaches executeBindingsOn.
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
    // Any pending work in the order block counts as pending for this row, even when the row's own
    // flag is clear.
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
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // no variables to bind
    executeBindingsOn(includedInfo);
  }
}
