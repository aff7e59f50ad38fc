/*
 * A concrete ItemReportCountBinding that maps 26 view ids of an inflated layout into slots 1 to
 * 26. It keeps the LinearLayout root from slot 0 in its own private field. Every non-root slot is
 * passed to the superclass exactly once, in that constructor's parameter order. No data is bound,
 * so the only state is mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
 * use under the instance lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class RecordBindingImpl extends ItemReportCountBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The slot values run from 1 to 26 with no gaps, which matches the array size of 27 passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.layout_out, 1);
    sViewsWithIds.put(R.id.txt5, 2);
    sViewsWithIds.put(R.id.txt6, 3);
    sViewsWithIds.put(R.id.outAll2, 4);
    sViewsWithIds.put(R.id.guide_vertical4, 5);
    sViewsWithIds.put(R.id.txt7, 6);
    sViewsWithIds.put(R.id.out2, 7);
    sViewsWithIds.put(R.id.layout_report, 8);
    sViewsWithIds.put(R.id.txt9, 9);
    sViewsWithIds.put(R.id.txt10, 10);
    sViewsWithIds.put(R.id.recordAll2, 11);
    sViewsWithIds.put(R.id.guide_vertical3, 12);
    sViewsWithIds.put(R.id.txt11, 13);
    sViewsWithIds.put(R.id.record2, 14);
    sViewsWithIds.put(R.id.layout_all, 15);
    sViewsWithIds.put(R.id.guide_vertical1, 16);
    sViewsWithIds.put(R.id.guide_horizontal1, 17);
    // txt_title's id must match the one used
    // in the layout file.
    sViewsWithIds.put(com.briderix.pie.R.id.txt_title, 18);
    sViewsWithIds.put(R.id.txt1, 19);
    sViewsWithIds.put(R.id.recordAll1, 20);
    sViewsWithIds.put(R.id.txt2, 21);
    sViewsWithIds.put(R.id.record1, 22);
    sViewsWithIds.put(R.id.txt3, 23);
    sViewsWithIds.put(R.id.outAll1, 24);
    sViewsWithIds.put(R.id.txt4, 25);
    sViewsWithIds.put(R.id.out1, 26);
  }

  public RecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is the root slot plus 26 ids. A new view needs both a put above and a higher count here,
    // or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, sViewsWithIds));
  }

  private RecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows ItemReportCountBinding's constructor: four guidelines (slots 17, 16, 12,
    // 5), then a LinearLayout and two ConstraintLayouts (slots 15, 1, 8), then nineteen TextViews.
    // For example, txt_title from slot 18 is the last argument. Any cast that does not match the
    // view's class throws ClassCastException.
    super(bindingComponent, root, 0
        , (Guideline) bindings[17]
        , (Guideline) bindings[16]
        , (Guideline) bindings[12]
        , (Guideline) bindings[5]
        , (LinearLayout) bindings[15]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[26]
        , (TextView) bindings[7]
        , (TextView) bindings[24]
        , (TextView) bindings[4]
        , (TextView) bindings[22]
        , (TextView) bindings[14]
        , (TextView) bindings[20]
        , (TextView) bindings[11]
        , (TextView) bindings[19]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[25]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[18]
    );


    // The root LinearLayout is not among the superclass arguments, so this class keeps it in its
    // own private field.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called once every field is assigned, so the first requested rebind starts from a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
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
        // The local field count is zero, so there are no field ids to handle and any change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear happen under one lock, so a concurrent invalidateAll is never lost between
      // the two steps.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

}
