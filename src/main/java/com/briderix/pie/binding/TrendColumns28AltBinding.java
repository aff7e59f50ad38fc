/*
 * Binds a layout of 28 GridLineTextView columns under a LinearLayout root, with no variables and
 * no observed fields. mapBindings() fills a 29-slot array from the id table. The private
 * constructor gives slots 1 to 28 to TrendColumns28AltBaseBinding, keeps slot 0 as the root, and
 * then calls invalidateAll() to request the first pass. The dirty flag is the only mutable state:
 * invalidateAll() sets it, hasPendingBindings() reads it and executeBindings() clears it, each
 * under the instance lock.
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

public class TrendColumns28AltBinding extends TrendColumns28AltBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // The id of column N maps to slot N, so slots 1 to 28 hold the columns and slot 0 is left for
    // the root.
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
   * -1 sets all bits, so hasPendingBindings() is true until the first executeBindings().
   */
  private long dirtyFlags = -1L;

  public TrendColumns28AltBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 29 is the 28 column slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewsWithIds));
  }

  private TrendColumns28AltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indexes follow the parent's name-sorted parameter list. The second argument is
    // bindings[10] because the second parameter is column10, and bindings[2] comes twelfth, after
    // column19.
    super(bindingComponent, root, 0, (GridLineTextView) bindings[1], (GridLineTextView) bindings[10], (GridLineTextView) bindings[11], (GridLineTextView) bindings[12], (GridLineTextView) bindings[13], (GridLineTextView) bindings[14], (GridLineTextView) bindings[15], (GridLineTextView) bindings[16], (GridLineTextView) bindings[17], (GridLineTextView) bindings[18], (GridLineTextView) bindings[19], (GridLineTextView) bindings[2], (GridLineTextView) bindings[20], (GridLineTextView) bindings[21], (GridLineTextView) bindings[22], (GridLineTextView) bindings[23], (GridLineTextView) bindings[24], (GridLineTextView) bindings[25], (GridLineTextView) bindings[26], (GridLineTextView) bindings[27], (GridLineTextView) bindings[28], (GridLineTextView) bindings[3], (GridLineTextView) bindings[4], (GridLineTextView) bindings[5], (GridLineTextView) bindings[6], (GridLineTextView) bindings[7], (GridLineTextView) bindings[8], (GridLineTextView) bindings[9]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the plain tag on the root view before setRootTag() stores this binding on it.
    this.rootLayout.setTag(null);
    // Runs before invalidateAll(), so invalidateAll() works on a fully constructed binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag. The lock orders this write against hasPendingBindings() and executeBindings().
      dirtyFlags = 1L;
    }
    // Called outside the lock. The base class schedules a pass that ends in executeBindings().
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
        // A local field count of 0 was passed to super, so no id ever matches and false means no
        // change.
        switch (localFieldId) {
        }
        return false;
    }
  @Override
  protected void executeBindings() {
    // The flags are read and cleared under one lock. The local copy drives no view updates,
    // because nothing is bound.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variableId is reported as set, and the value is not stored.
    boolean variableSet = true;
    return variableSet;
  }
}
