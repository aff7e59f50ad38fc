/*
 * Builds a SearchTabBinding from an inflated tree. mapBindings fills a four-slot array from three
 * mapped IDs, and the private constructor casts slots 3, 1 and 2 into the pager, edit box and tab
 * layout. The ConstraintLayout root from slot 0 is kept locally. With nothing observed, the dirty
 * flag only tells whether a rebind is pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.widget.NoScrollViewPager;

public class SearchTabBindingImpl extends SearchTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_search, 1);
    sViewsWithIds.put(R.id.ll_tab, 2);
    // ag_vp takes slot 3, which the constructor casts to NoScrollViewPager, so that ID must name a
    // view of that type.
    sViewsWithIds.put(R.id.ag_vp, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public SearchTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NoScrollViewPager) bindings[3]
        , (EditText) bindings[1]
        , (LinearLayout) bindings[2]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the requested rebind runs with all fields assigned.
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
      // Reading and clearing the flags inside one lock keeps the pair atomic against an
      // invalidateAll on another thread.
      mDirtyFlags = 0;
    }
  }

}
