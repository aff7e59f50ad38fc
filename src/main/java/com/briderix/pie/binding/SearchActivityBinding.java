/*
 * Fills SearchViewBaseBinding from one inflated layout. mapBindings puts the root LinearLayout at
 * slot 0 and nine mapped views at slots 1 to 9 of a 10-slot array. The constructor casts the slots
 * into the base class's parameter order and keeps the root separately. The dirty-flag methods only
 * track whether a pass is pending, and executeBindings only clears the flag.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class SearchActivityBinding extends SearchViewBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;
  /**
   * All bits start set, so hasPendingBindings is true until executeBindings zeroes them.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  static {
    includes = null;
    // Slots and fields do not line up by id. Tracing the constructor: back at slot 6 becomes
    // txtCancel, bottom at 8 becomes txtBack, and search_view at 1 becomes layoutBottom.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.search_view, 1);
    viewsWithIds.put(R.id.search_result, 2);
    viewsWithIds.put(R.id.ivEmo, 3);
    viewsWithIds.put(com.briderix.pie.R.id.al9, 4);
    viewsWithIds.put(com.briderix.pie.R.id.a6t, 5);
    viewsWithIds.put(com.briderix.pie.R.id.back, 6);
    viewsWithIds.put(com.briderix.pie.R.id.av7, 7);
    viewsWithIds.put(R.id.bottom, 8);
    viewsWithIds.put(R.id.no_data, 9);
  }

  public SearchActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the root slot plus the highest mapped index, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private SearchActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow SearchViewBaseBinding's parameter order. Reordering them moves views
    // between fields, and a cast to the wrong widget type fails at construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    // The root from slot 0 is held here because the base class has no parameter for it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapBindings, and setRootTag attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the single dirty bit under the lock. requestRebind then schedules executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and keeps no value.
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
    // Reads and zeroes the flags under one lock, so a concurrent invalidateAll is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
