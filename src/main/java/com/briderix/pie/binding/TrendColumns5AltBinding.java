/*
 * Binds a LinearLayout row whose five GridLineTextView cells have ids txt_column1 to txt_column5.
 * mapBindings fills a six-slot array, and the private constructor casts the slots into the base
 * fields. No variables are declared, so a rebind only resets the dirty flag that invalidateAll
 * raises.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public class TrendColumns5AltBinding extends TrendColumns5AltBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_column1, 1);
    sViewsWithIds.put(R.id.txt_column2, 2);
    sViewsWithIds.put(R.id.txt_column3, 3);
    sViewsWithIds.put(R.id.txt_column4, 4);
    sViewsWithIds.put(R.id.txt_column5, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TrendColumns5AltBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five cells; the size must exceed the highest slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TrendColumns5AltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot N feeds columnN; a view of another type under one of these ids fails the cast.
    super(bindingComponent, root, 0, (GridLineTextView) bindings[1], (GridLineTextView) bindings[2], (GridLineTextView) bindings[3], (GridLineTextView) bindings[4], (GridLineTextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Placed last, so the scheduled rebind never sees an unset field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 under the lock that executeBindings also holds while clearing the flags.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing in the same locked block as the read makes hasPendingBindings return false
      // afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and value without keeping either.
    return true;
  }

}
