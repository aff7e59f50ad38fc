/*
 * Binds a small layout that holds a PiePullRefreshLayout and a RecyclerView under a
 * ConstraintLayout root, and hands the two views to PullListBinding. mapBindings fills a 3-slot
 * array with the root at 0 and the two ids at 1 and 2. The constructor casts them, clears the
 * root's mapping tag, attaches the binding to the view and marks it pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

import com.briderix.pie.R;

public class PullRecyclerBinding3 extends PullListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Two entries fill slots 1 and 2, so the array size passed below is 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.as3, 1);
    sViewsWithIds.put(R.id.av7, 2);
  }

  @NonNull
  private final ConstraintLayout mRootLayout;

  /**
   * Starts with all bits set; invalidateAll replaces this with 0x1L.
   */
  private long mDirtyFlags = -1L;

  public PullRecyclerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  /**
   * The layout must have a PiePullRefreshLayout in slot 1 and a RecyclerView in slot 2, or the
   * cast throws ClassCastException.
   */
  private PullRecyclerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (PiePullRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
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
