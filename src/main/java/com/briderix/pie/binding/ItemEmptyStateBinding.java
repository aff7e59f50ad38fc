/*
 * Fills ItemEmptyStateBaseBinding from one inflated layout. mapBindings puts the root LinearLayout
 * at slot 0 and seven mapped views at slots 1 to 7. The constructor casts those slots into the
 * base class's parameter order and keeps the root in its own field. The dirty-flag methods only
 * track whether a pass is pending, and executeBindings only clears the flag.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ItemEmptyStateBinding extends ItemEmptyStateBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;
  /**
   * Every bit starts set, so hasPendingBindings is true until the first executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  static {
    includes = null;
    // The constructor's order differs from the slot numbers: no_txt at slot 7 becomes txtFirst,
    // and afe at slot 1 becomes the RelativeLayout layoutSecond.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.afe, 1);
    viewsWithIds.put(R.id.afd, 2);
    viewsWithIds.put(R.id.a5w, 3);
    viewsWithIds.put(R.id.b9o, 4);
    viewsWithIds.put(R.id.b8v, 5);
    viewsWithIds.put(R.id.a62, 6);
    viewsWithIds.put(com.briderix.pie.R.id.no_txt, 7);
  }

  public ItemEmptyStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the root slot plus the highest index, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private ItemEmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // The root sits in slot 0 and is not passed to the base class, so this binding keeps it here.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the bindings dirty and schedules a pass, so the new binding settles once before it is
    // first drawn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Returns true for any id and ignores the value.
   */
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
    // Reads and zeroes the flags together under the instance lock, so a concurrent invalidateAll
    // is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
