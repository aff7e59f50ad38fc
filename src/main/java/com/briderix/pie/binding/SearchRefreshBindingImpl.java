/*
 * Builds a SearchRefreshBinding from an inflated tree. mapBindings fills a six-slot array from
 * five mapped IDs, the private constructor casts slots 1 to 5 into the parent's fields in the
 * order the parent expects, and the LinearLayout root from slot 0 is kept locally. The binding
 * observes nothing, so invalidateAll, hasPendingBindings and executeBindings only set, read and
 * clear a pending flag under one lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briderix.pie.R;

public class SearchRefreshBindingImpl extends SearchRefreshBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    // img_action lands in slot 2, which the constructor passes as clearImage. edt_banck_name in
    // slot 3 becomes bankNameEdit.
    sViewsWithIds.put(com.briderix.pie.R.id.img_action, 2);
    sViewsWithIds.put(R.id.edt_banck_name, 3);
    sViewsWithIds.put(com.briderix.pie.R.id.swipe_refresh, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.rv_list, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public SearchRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of table order to match the parent's parameters. For example, slot 5,
    // rv_list, is passed second.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[4]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      mDirtyFlags = 0x1L;
    }
    // Called outside the synchronized block, after the flag is set, so the scheduled pass sees it.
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
