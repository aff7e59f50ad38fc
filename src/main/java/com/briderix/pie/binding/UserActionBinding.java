/*
 * Connects a user row inside a FrameLayout to UserActionBaseBinding. mapBindings collects the root
 * and four id-matched views into five slots. The private constructor passes them to the base in
 * its argument order. No variables are bound; invalidateAll, hasPendingBindings and
 * executeBindings only mark, report and clear dirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class UserActionBinding extends UserActionBaseBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot map; R.id.name takes slot 1 and R.id.btn takes slot 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.user_id, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.alt, 3);
    sViewsWithIds.put(R.id.btn, 4);
  }

  /**
   * Set to -1 by the initializer, then to 1 by invalidateAll, and back to 0 by executeBindings.
   */
  private long dirtyFlags = -1;

  public UserActionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: slot 0 for the root and slots 1 to 4 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UserActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (R.id.btn) becomes buttonLayout, slot 3 (R.id.alt) altView, slot 1 (R.id.name)
    // nameView, slot 0 rootLayout and slot 2 (R.id.user_id) userIdView.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (FrameLayout) bindings[0]
      , (TextView) bindings[2]
    );
    // rootLayout is the base class field filled from slot 0; its layout tag is cleared and then
    // this binding is stored on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // no variables to bind; only the dirty flags are cleared
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

}
