/*
 * Builds a container binding whose root ConstraintLayout includes a toolbar layout. The include
 * table makes mapBindings create the toolbar's own binding in slot 1, the ID table puts a
 * FrameLayout container in slot 2, and both are passed to the superclass. Pending checks,
 * invalidation and execution also reach includeToolbar, so the included toolbar's views are
 * refreshed along with this binding.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ToolbarContainerBindingImpl3 extends BaseIncludeContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Index 0 names the root as the parent of the include, which fills slot 1 with a binding for
    // R.layout.layout_universal_toolbar.
    sIncludes.setIncludes(0, new String[]{"layout_universal_toolbar"}, new int[]{1}, new int[]{R.layout.layout_universal_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public ToolbarContainerBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root in 0, included binding in 1, container in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarContainerBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 is passed here, and invalidateAll uses bit 0x2 for its own pending
    // state.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (UniversalToolbarBinding) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Also reports pending when the included toolbar binding has work queued, even if this
    // binding's own flags are clear.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding too, so both rebind together.
    includeToolbar.invalidateAll();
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
    // Runs the included toolbar binding's pending bindings in the same pass as this one.
    executeBindingsOn(includeToolbar);
  }

}
