/*
 * Wires a small ConstraintLayout-rooted layout into BaseCouponBinding. Three ids fill slots 1 to
 * 3, and the root sits at slot 0. State is limited to one dirty flag, which construction and
 * invalidateAll set and executeBindings clears.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class CouponBinding extends BaseCouponBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.btn_back, 1);
    sViewIds.put(com.briderix.pie.R.id.c0j, 2);
    sViewIds.put(com.briderix.pie.R.id.c0i, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public CouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Four slots: the three mapped ids plus the root.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewIds));
  }

  private CouponBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // titleText takes slot 3 (c0i) and subtitleText takes slot 2 (c0j), so the two texts are
    // crossed relative to their id order. backButton takes slot 1 (btn_back).
    super(bindingComponent, view, 0, (Button) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // The pass is requested only after the lock is released, so the scheduling call never runs
    // while this monitor is held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1.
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
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
