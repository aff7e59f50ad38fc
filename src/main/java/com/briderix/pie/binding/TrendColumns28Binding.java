/*
 * Binds a layout of 28 GridLineTextView columns under a LinearLayout root, with no variables. The
 * public constructor lets mapBindings() fill 29 slots using the id table. The private constructor
 * passes slots 1 to 28 into TrendColumns28BaseBinding and takes slot 0 as the root, then marks the
 * binding dirty through invalidateAll(). A later binding pass reaches executeBindings(), which
 * only resets the dirty flag, since no view value is bound.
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

public class TrendColumns28Binding extends TrendColumns28BaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Column N's view id goes to slot N, so the array index equals the column number and index 0
    // is the root.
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
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with all bits set (-1), so hasPendingBindings() reports pending work before the first invalidateAll().
   */
  private long dirtyFlags = -1L;

  public TrendColumns28Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 slots means 28 columns plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewsWithIds));
  }

  private TrendColumns28Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's string-sorted parameters (1, 10 to 19, 2, 20 to 28, 3 to
    // 9). For example, the third argument is bindings[11], which becomes column11. The 0 before
    // them is the local field count.
    super(bindingComponent, root, 0, (GridLineTextView) bindings[1], (GridLineTextView) bindings[10], (GridLineTextView) bindings[11], (GridLineTextView) bindings[12], (GridLineTextView) bindings[13], (GridLineTextView) bindings[14], (GridLineTextView) bindings[15], (GridLineTextView) bindings[16], (GridLineTextView) bindings[17], (GridLineTextView) bindings[18], (GridLineTextView) bindings[19], (GridLineTextView) bindings[2], (GridLineTextView) bindings[20], (GridLineTextView) bindings[21], (GridLineTextView) bindings[22], (GridLineTextView) bindings[23], (GridLineTextView) bindings[24], (GridLineTextView) bindings[25], (GridLineTextView) bindings[26], (GridLineTextView) bindings[27], (GridLineTextView) bindings[28], (GridLineTextView) bindings[3], (GridLineTextView) bindings[4], (GridLineTextView) bindings[5], (GridLineTextView) bindings[6], (GridLineTextView) bindings[7], (GridLineTextView) bindings[8], (GridLineTextView) bindings[9]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the plain tag on the root view before setRootTag() stores this binding on it.
    this.rootLayout.setTag(null);
    // setRootTag(root) runs before invalidateAll(), so invalidateAll() sees a fully built object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used. Writes are synchronized against hasPendingBindings() and executeBindings().
      dirtyFlags = 1L;
    }
    // Called after the lock is released. The base class schedules the pass that later calls
    // executeBindings().
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no case exists and the method
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    // The copy is unused. executeBindings() only resets the flags under the lock.
    long dirtyFlags = 0L;
    // The flags are reset inside the lock, so a concurrent invalidateAll() either sees its write
    // cleared by this pass or keeps it pending for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and keeps nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }
}
