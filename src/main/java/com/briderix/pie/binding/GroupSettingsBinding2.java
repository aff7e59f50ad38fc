/*
 * Fills GroupSettingsBaseBinding's fields from one inflated layout. mapBindings puts the root at
 * slot 0 and the fourteen mapped views at slots 1 to 14 of a 15-slot array. The constructor then
 * casts those slots into the base class's parameter order and keeps the root ConstraintLayout in a
 * field of its own. The dirty-flag methods only track whether a pass is pending, and
 * executeBindings only clears the flag.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class GroupSettingsBinding2 extends GroupSettingsBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;
  /**
   * All bits start set, so a pass counts as pending from the start. The constructor's
   * invalidateAll then narrows this to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    includes = null;
    // Slot numbers are not in argument order. Tracing the constructor: announcement at 11 is
    // passed first and becomes txtTitle, group_delete at 14 becomes layoutOne, and mute at 8
    // becomes toggleSecond.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.group_notes, 1);
    viewsWithIds.put(com.briderix.pie.R.id.b6q, 2);
    viewsWithIds.put(R.id.invitation_confirmation, 3);
    viewsWithIds.put(R.id.ll5, 4);
    viewsWithIds.put(R.id.invitation, 5);
    viewsWithIds.put(R.id.group_mute, 6);
    viewsWithIds.put(R.id.ll6, 7);
    viewsWithIds.put(R.id.mute, 8);
    viewsWithIds.put(R.id.owner_transfer, 9);
    viewsWithIds.put(R.id.ll2, 10);
    viewsWithIds.put(R.id.announcement, 11);
    viewsWithIds.put(R.id.group_manager, 12);
    viewsWithIds.put(R.id.ll3, 13);
    viewsWithIds.put(R.id.group_delete, 14);
  }

  public GroupSettingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 covers root slot 0 plus the highest mapped index, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }

  private GroupSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ToggleButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ToggleButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[2]
        );
    // Slot 0 holds the root, which the base class has no parameter for, so it is kept here.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it. setRootTag then attaches this binding to
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because this binding has a single dirty flag. Setting it under the lock
      // keeps it consistent with executeBindings' swap.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id and stores nothing.
      return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered. The empty switch
        // matches nothing, and returning false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The read and the reset happen under one lock, so an invalidation arriving between them is
      // not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
