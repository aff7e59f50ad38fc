/*
 * Binds a row layout whose root is a LinearLayout holding forty-nine GridLineTextView cells with
 * ids of the form txt_columnN. The public constructor has ViewDataBinding.mapBindings walk the
 * root into a fifty-slot array, using sViewsWithIds to put each id in slot N. The private
 * constructor casts those slots into the base-class fields. mDirtyFlags, guarded by the instance
 * lock, records a pending rebind: invalidateAll sets it and executeBindings clears it. The layout
 * has no variables or observable fields, so a rebind changes no view.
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

public class TrendChartBinding extends TrendChartBase {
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
    sViewsWithIds.put(R.id.txt_column6, 6);
    sViewsWithIds.put(R.id.txt_column7, 7);
    sViewsWithIds.put(R.id.txt_column8, 8);
    sViewsWithIds.put(R.id.txt_column9, 9);
    sViewsWithIds.put(R.id.txt_column10, 10);
    sViewsWithIds.put(R.id.txt_column11, 11);
    sViewsWithIds.put(R.id.txt_column12, 12);
    sViewsWithIds.put(R.id.txt_column13, 13);
    sViewsWithIds.put(R.id.txt_column14, 14);
    sViewsWithIds.put(R.id.txt_column15, 15);
    sViewsWithIds.put(R.id.txt_column16, 16);
    sViewsWithIds.put(R.id.txt_column17, 17);
    sViewsWithIds.put(R.id.txt_column18, 18);
    sViewsWithIds.put(R.id.txt_column19, 19);
    sViewsWithIds.put(R.id.txt_column20, 20);
    sViewsWithIds.put(R.id.txt_column21, 21);
    sViewsWithIds.put(R.id.txt_column22, 22);
    sViewsWithIds.put(R.id.txt_column23, 23);
    sViewsWithIds.put(R.id.txt_column24, 24);
    sViewsWithIds.put(R.id.txt_column25, 25);
    sViewsWithIds.put(R.id.txt_column26, 26);
    sViewsWithIds.put(R.id.txt_column27, 27);
    sViewsWithIds.put(R.id.txt_column28, 28);
    sViewsWithIds.put(R.id.txt_column29, 29);
    sViewsWithIds.put(R.id.txt_column30, 30);
    sViewsWithIds.put(R.id.txt_column31, 31);
    sViewsWithIds.put(R.id.txt_column32, 32);
    sViewsWithIds.put(R.id.txt_column33, 33);
    sViewsWithIds.put(R.id.txt_column34, 34);
    sViewsWithIds.put(R.id.txt_column35, 35);
    sViewsWithIds.put(R.id.txt_column36, 36);
    sViewsWithIds.put(R.id.txt_column37, 37);
    sViewsWithIds.put(R.id.txt_column38, 38);
    sViewsWithIds.put(R.id.txt_column39, 39);
    sViewsWithIds.put(R.id.txt_column40, 40);
    sViewsWithIds.put(R.id.txt_column41, 41);
    sViewsWithIds.put(R.id.txt_column42, 42);
    sViewsWithIds.put(R.id.txt_column43, 43);
    sViewsWithIds.put(R.id.txt_column44, 44);
    sViewsWithIds.put(R.id.txt_column45, 45);
    sViewsWithIds.put(R.id.txt_column46, 46);
    sViewsWithIds.put(R.id.txt_column47, 47);
    sViewsWithIds.put(R.id.txt_column48, 48);
    sViewsWithIds.put(R.id.txt_column49, 49);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so a rebind already counts as pending before the constructor's
   * invalidateAll narrows the value to bit 0; zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public TrendChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 50 is one slot for the root plus one per column; it must exceed the largest slot in
    // sViewsWithIds, which is 49.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
  }

  private TrendChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot goes to the base-class parameter of the same number, listed in text order: the
    // second argument is bindings[10] and the twelfth is bindings[2]. A view of another type under
    // one of these ids fails the cast.
    super(bindingComponent, root, 0, (GridLineTextView) bindings[1], (GridLineTextView) bindings[10], (GridLineTextView) bindings[11], (GridLineTextView) bindings[12], (GridLineTextView) bindings[13], (GridLineTextView) bindings[14], (GridLineTextView) bindings[15], (GridLineTextView) bindings[16], (GridLineTextView) bindings[17], (GridLineTextView) bindings[18], (GridLineTextView) bindings[19], (GridLineTextView) bindings[2], (GridLineTextView) bindings[20], (GridLineTextView) bindings[21], (GridLineTextView) bindings[22], (GridLineTextView) bindings[23], (GridLineTextView) bindings[24], (GridLineTextView) bindings[25], (GridLineTextView) bindings[26], (GridLineTextView) bindings[27], (GridLineTextView) bindings[28], (GridLineTextView) bindings[29], (GridLineTextView) bindings[3], (GridLineTextView) bindings[30], (GridLineTextView) bindings[31], (GridLineTextView) bindings[32], (GridLineTextView) bindings[33], (GridLineTextView) bindings[34], (GridLineTextView) bindings[35], (GridLineTextView) bindings[36], (GridLineTextView) bindings[37], (GridLineTextView) bindings[38], (GridLineTextView) bindings[39], (GridLineTextView) bindings[4], (GridLineTextView) bindings[40], (GridLineTextView) bindings[41], (GridLineTextView) bindings[42], (GridLineTextView) bindings[43], (GridLineTextView) bindings[44], (GridLineTextView) bindings[45], (GridLineTextView) bindings[46], (GridLineTextView) bindings[47], (GridLineTextView) bindings[48], (GridLineTextView) bindings[49], (GridLineTextView) bindings[5], (GridLineTextView) bindings[6], (GridLineTextView) bindings[7], (GridLineTextView) bindings[8], (GridLineTextView) bindings[9]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the root view carried from inflation, once mapBindings has used it.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, so the library can later find the binding from the
    // view alone.
    setRootTag(root);
    // Comes last, so every field is set before the scheduled executeBindings can run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is the only flag used; the lock keeps this write consistent with the
        // read-and-clear in executeBindings.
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
        // The local field count is 0, so no observable is registered; any callback falls through
        // and reports no change.
        switch (localFieldId) {
        }
        return false;
    }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step; afterwards hasPendingBindings reports false
      // until the next invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value and stores neither, so setting a variable never changes a
    // view.
    return true;
  }

}
