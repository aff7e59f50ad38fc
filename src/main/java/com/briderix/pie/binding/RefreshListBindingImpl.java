/*
 * Builds a RefreshListBinding from an inflated tree. mapBindings fills a four-slot array from the
 * three IDs in the static table, the private constructor casts slots 1 to 3 into the parent's
 * fields, and the ConstraintLayout root in slot 0 is kept locally. The binding watches nothing, so
 * its flag only marks whether a rebind is pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    // layout_refresh goes to slot 1 and is cast to PiePullRefreshLayout, so the view with that ID
    // must be of that type or construction fails.
    sViewsWithIds.put(R.id.layout_refresh, 1);
    sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.tv_no_data, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PiePullRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests its first rebind after all fields are set.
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
      // Resets to 0, after which hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

}
