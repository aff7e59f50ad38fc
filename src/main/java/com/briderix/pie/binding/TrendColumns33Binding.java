/*
 * Binds a layout of 33 GridLineTextView columns under a LinearLayout root. The public constructor
 * has mapBindings() fill a 34-slot array from the id table. The private constructor passes slots 1
 * to 33 into TrendColumns33BaseBinding, keeps slot 0 as the root, tags the root and calls
 * invalidateAll() to request a first pass. The dirty flag is the only state shared between
 * methods, and every read and write of it holds the instance lock.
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

/**
 * The binding for the 33-column layout, with no variables. invalidateAll() and executeBindings() only set and clear bit 0.
 */
public class TrendColumns33Binding extends TrendColumns33BaseBinding {
  /**
   * Null tells mapBindings() that there are no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Maps each column's view id to a slot. For example, txt_column33 maps to 33, so slots 1 to 33
    // are columns and slot 0 is left for the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.txt_column1, 1);
    viewsWithIds.put(R.id.txt_column2, 2);
    viewsWithIds.put(R.id.txt_column3, 3);
    viewsWithIds.put(R.id.txt_column4, 4);
    viewsWithIds.put(R.id.txt_column5, 5);
    viewsWithIds.put(R.id.txt_column6, 6);
    viewsWithIds.put(R.id.txt_column7, 7);
    viewsWithIds.put(R.id.txt_column8, 8);
    viewsWithIds.put(R.id.txt_column9, 9);
    viewsWithIds.put(R.id.txt_column10, 10);
    viewsWithIds.put(R.id.txt_column11, 11);
    viewsWithIds.put(R.id.txt_column12, 12);
    viewsWithIds.put(R.id.txt_column13, 13);
    viewsWithIds.put(R.id.txt_column14, 14);
    viewsWithIds.put(R.id.txt_column15, 15);
    viewsWithIds.put(R.id.txt_column16, 16);
    viewsWithIds.put(R.id.txt_column17, 17);
    viewsWithIds.put(R.id.txt_column18, 18);
    viewsWithIds.put(R.id.txt_column19, 19);
    viewsWithIds.put(R.id.txt_column20, 20);
    viewsWithIds.put(R.id.txt_column21, 21);
    viewsWithIds.put(R.id.txt_column22, 22);
    viewsWithIds.put(R.id.txt_column23, 23);
    viewsWithIds.put(R.id.txt_column24, 24);
    viewsWithIds.put(R.id.txt_column25, 25);
    viewsWithIds.put(R.id.txt_column26, 26);
    viewsWithIds.put(R.id.txt_column27, 27);
    viewsWithIds.put(R.id.txt_column28, 28);
    viewsWithIds.put(R.id.txt_column29, 29);
    viewsWithIds.put(R.id.txt_column30, 30);
    viewsWithIds.put(R.id.txt_column31, 31);
    viewsWithIds.put(R.id.txt_column32, 32);
    viewsWithIds.put(R.id.txt_column33, 33);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as -1 (all bits set), so hasPendingBindings() is true before any pass.
   */
  private long dirtyFlags = -1L;

  public TrendColumns33Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 slots means 33 columns plus index 0, which the private constructor casts to LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewsWithIds));
  }

  private TrendColumns33Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's string-sorted parameter list. bindings[3] is the 23rd
    // argument because it follows column20 to column29, and bindings[30] to bindings[33] come
    // right after it.
    super(bindingComponent, root, 0, (GridLineTextView) bindings[1], (GridLineTextView) bindings[10], (GridLineTextView) bindings[11], (GridLineTextView) bindings[12], (GridLineTextView) bindings[13], (GridLineTextView) bindings[14], (GridLineTextView) bindings[15], (GridLineTextView) bindings[16], (GridLineTextView) bindings[17], (GridLineTextView) bindings[18], (GridLineTextView) bindings[19], (GridLineTextView) bindings[2], (GridLineTextView) bindings[20], (GridLineTextView) bindings[21], (GridLineTextView) bindings[22], (GridLineTextView) bindings[23], (GridLineTextView) bindings[24], (GridLineTextView) bindings[25], (GridLineTextView) bindings[26], (GridLineTextView) bindings[27], (GridLineTextView) bindings[28], (GridLineTextView) bindings[29], (GridLineTextView) bindings[3], (GridLineTextView) bindings[30], (GridLineTextView) bindings[31], (GridLineTextView) bindings[32], (GridLineTextView) bindings[33], (GridLineTextView) bindings[4], (GridLineTextView) bindings[5], (GridLineTextView) bindings[6], (GridLineTextView) bindings[7], (GridLineTextView) bindings[8], (GridLineTextView) bindings[9]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the plain tag on the root view before setRootTag() stores this binding on it.
    this.rootLayout.setTag(null);
    // setRootTag(root) must run before invalidateAll(), so invalidateAll() sees a fully built object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is set. The lock guards against concurrent hasPendingBindings() and executeBindings().
      dirtyFlags = 1L;
    }
    // Called after the lock is released. The base class schedules a pass that ends in
    // executeBindings(), which resets the flag to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means pending. This includes the initial -1 and the value 1 set by invalidateAll().
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was given to super, so no field is observed and the empty
        // switch always falls to false.
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one locked step, after which hasPendingBindings() returns
    // false. The copy drives no view updates, since nothing is bound.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variableId as set and ignores the value, because the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }
}
