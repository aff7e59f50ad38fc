/*
 * Fills MainTabBaseBinding's seven view parameters from one inflated layout. mapBindings puts the
 * root LinearLayout at slot 0 and seven mapped views at slots 1 to 7 of an 8-slot array. The
 * constructor casts the slots into the base class's order, from the DeadViewPager to the two
 * RadioButtons, and keeps the root separately. The dirty-flag methods only track whether a pass is
 * pending, and executeBindings only clears the flag.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class MainTabBinding3 extends MainTabBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;
  /**
   * All bits start set, so hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  static {
    includes = null;
    // Tracing the constructor: aqe at slot 7 becomes the DeadViewPager, asq at 4 the RadioGroup,
    // and tv_open at 6 is passed before tv_share at 5 as the two RadioButtons.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.title_layout, 1);
    viewsWithIds.put(com.briderix.pie.R.id.b6q, 2);
    viewsWithIds.put(R.id.single_title, 3);
    viewsWithIds.put(com.briderix.pie.R.id.asq, 4);
    viewsWithIds.put(R.id.tv_share, 5);
    viewsWithIds.put(R.id.tv_open, 6);
    viewsWithIds.put(com.briderix.pie.R.id.aqe, 7);
  }

  public MainTabBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the root slot plus the highest index, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private MainTabBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.briderix.arch.common.widget.DeadViewPager) bindings[7]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        );
    // The root from slot 0 is not a base-class parameter, so it is held here.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Narrows the flags to one bit under the lock, then requestRebind schedules executeBindings.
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
      // Returns true for any id and stores nothing.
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
    // Takes and zeroes the flags in one locked step, so a concurrent invalidateAll carries over to
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
