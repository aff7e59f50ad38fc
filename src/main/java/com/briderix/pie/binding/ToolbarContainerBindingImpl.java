/*
 * Builds a FrameBaseBinding for a ConstraintLayout that includes the universal toolbar layout and
 * holds a FrameLayout container. The included toolbar gets its own binding, which mapBindings
 * creates in slot 1. Every invalidate, pending check and rebind pass of this binding is forwarded
 * to that child, so the toolbar updates together with its host.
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

public class ToolbarContainerBindingImpl extends FrameBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 3 equals the slot count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root view (slot 0) includes layout_universal_toolbar, whose binding is stored in slot 1.
    sIncludes.setIncludes(0,
        new String[]{"layout_universal_toolbar"},
        new int[]{1},
        new int[]{R.layout.layout_universal_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The container is found by id and goes in slot 2, after the include slot.
    sViewsWithIds.put(R.id.container, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ToolbarContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved. onFieldChange has no cases, so a change reported for that
    // slot returns false and marks nothing dirty.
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
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-rebind bit in this binding.
      dirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so a full rebind of the host also reruns the
    // toolbar's bindings.
    includedBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are checked under the lock. The included binding is asked only after the lock is
      // released, so its lock is never taken while this one is held.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int id, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // executeBindingsOn runs the included binding's pending pass inside this one.
    executeBindingsOn(includedBar);
  }
}
