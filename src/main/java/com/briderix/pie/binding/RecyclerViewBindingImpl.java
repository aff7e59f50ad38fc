/*
 * Builds a RecyclerViewBinding for a layout whose root is the RecyclerView itself. With no ID
 * table, mapBindings returns a one-slot array holding the root, which becomes the recycler field.
 * invalidateAll marks a rebind pending and executeBindings clears the mark without pushing data to
 * views.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBindingImpl extends RecyclerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No IDs are mapped because the root is the only view this binding keeps.
    sViewsWithIds = null;
  }

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public RecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
    );
    // recycler is the root view, so its plain tag is cleared here and setRootTag attaches the
    // binding next.
    this.recycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets one bit, so hasPendingBindings stays true until executeBindings resets the field to
      // 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // accepts every variable id without storing it
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
