/*
 * Builds a CheckBoxBinding from an inflated root by mapping eight view ids to slots 1 to 8, with
 * the root in slot 0. The root is passed to the superclass as rootLayout instead of a private
 * field, so the constructor uses the inherited field when it clears the root tag. Rebinding is
 * tracked only by mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class CheckBoxBindingImpl extends CheckBoxBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.guide_horizontal1, 1);
    sViewsWithIds.put(R.id.guide_vertical1, 2);
    sViewsWithIds.put(R.id.guide_vertical2, 3);
    sViewsWithIds.put(R.id.guide_vertical3, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.check_box1, 5);
    sViewsWithIds.put(com.briderix.pie.R.id.check_box2, 6);
    sViewsWithIds.put(com.briderix.pie.R.id.check_box3, 7);
    sViewsWithIds.put(com.briderix.pie.R.id.check_box4, 8);
  }

  public CheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 9 slots are the root plus check_box1 to check_box4 and the four guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
  }

  private CheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means nothing is observed, which is why onFieldChange has no
    // cases and returns false.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[5]
        , (CheckBox) bindings[6]
        , (CheckBox) bindings[7]
        , (CheckBox) bindings[8]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (ConstraintLayout) bindings[0]
    );

    // Reads the inherited rootLayout, which holds a value only after super(...) has assigned it
    // from slot 0.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // requestRebind runs after the lock is released; only the flag write happens under the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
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
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // After this step, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

}
