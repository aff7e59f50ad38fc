/*
 * Binds a layout that consists of a ScrollView root alone, with no id-mapped children. mapBindings
 * gets a one-slot array and a null id table, so the root in slot 0 is the only entry read. The
 * binding keeps just a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollViewBinding extends ScrollBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child views are bound by id; only the root is mapped.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ScrollView mRootScrollView;

  private long mDirtyFlags = -1L;

  public ScrollViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // A size of 1 covers slot 0 alone.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }
  private ScrollViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Passes no views, since the base holds none.
    super(bindingComponent, view, 0);
    this.mRootScrollView = (ScrollView) bindings[0];
    this.mRootScrollView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    // Nothing is bound here; only the dirty flags are cleared.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
