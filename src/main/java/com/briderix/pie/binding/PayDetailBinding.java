/*
 * Fills PayDetailBaseBinding from one inflated layout. mapBindings puts the root ConstraintLayout
 * at slot 0 and seven mapped views at slots 1 to 7 of an 8-slot array. The constructor casts the
 * slots into the base class's order and keeps the root in its own field. The dirty-flag methods
 * only track whether a pass is pending, and executeBindings only clears the flag.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class PayDetailBinding extends PayDetailBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;
  /**
   * Starts with all bits set, so a pass is pending until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    includes = null;
    // Tracing the constructor: hl at slot 7 is passed first and becomes btnOk, qt at 6 becomes
    // txtTitle, and item_use_item at 2 becomes viewDivider.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.layout_toolbar, 1);
    viewsWithIds.put(R.id.item_use_item, 2);
    viewsWithIds.put(R.id.layout_alipay, 3);
    viewsWithIds.put(R.id.img_alipay_log, 4);
    viewsWithIds.put(R.id.layout_gotomyalipay, 5);
    viewsWithIds.put(com.briderix.pie.R.id.qt, 6);
    viewsWithIds.put(com.briderix.pie.R.id.hl, 7);
  }

  public PayDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 leaves slot 0 for the root and reaches index 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private PayDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order must match PayDetailBaseBinding's parameters. Slot 2 is cast only to View, so it
    // accepts whatever view holds that id.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[2]
        );
    // Slot 0 is the root, which this class keeps because the base class takes no root-layout
    // parameter.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit marks the single dirty state. requestRebind then schedules executeBindings.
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
      // Returns true for every id and ignores the value.
      return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, nothing matches, and false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and resets the flags together under the lock, so an invalidation during the swap is
    // kept.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
