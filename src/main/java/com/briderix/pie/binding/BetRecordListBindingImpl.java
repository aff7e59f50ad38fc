/*
 * Connects a LinearLayout-rooted layout with two guidelines and nine TextViews to
 * BetRecordListBinding. The id table puts each view into a fixed slot, and the private constructor
 * reorders those slots into the superclass's parameter order. The only other state is mDirtyFlags,
 * which is written under the instance lock by invalidateAll and executeBindings and read by
 * hasPendingBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class BetRecordListBindingImpl extends BetRecordListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 leaves the binding dirty until the first executeBindings() runs.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.guide_vertical1, 1);
    sViewsWithIds.put(R.id.guide_horizontal1, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_title, 3);
    sViewsWithIds.put(R.id.txt1, 4);
    sViewsWithIds.put(R.id.recordAll1, 5);
    sViewsWithIds.put(R.id.txt2, 6);
    sViewsWithIds.put(R.id.recordAll2, 7);
    sViewsWithIds.put(R.id.txt3, 8);
    sViewsWithIds.put(R.id.outAll1, 9);
    sViewsWithIds.put(R.id.txt4, 10);
    sViewsWithIds.put(R.id.outAll2, 11);
  }

  public BetRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one root slot plus the eleven ids above, which use slots 1 to 11. Adding a view means
    // adding a put and raising this count to the new highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
  }

  private BetRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's real class, or it throws ClassCastException during
    // construction. For example, slot 9 (outAll1) is the first TextView argument and slot 3
    // (txt_title) is the last.
    super(bindingComponent, root, 0
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
    );

    this.rootLayout = (LinearLayout) bindings[0];
    // setTag(null) clears the tag the root carried while the views were mapped. setRootTag(root)
    // then attaches this binding to the root view so it can be looked up from there.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Reads the flags under the same lock that invalidateAll and executeBindings use for writing.
    // A true result means a rebind was requested and has not yet run.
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
    // Copies and zeroes the flags in one locked step. An invalidateAll that runs at the same time
    // either lands before the copy or leaves the word nonzero for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and value and stores nothing; this binding declares no
    // variable fields.
    return true;
  }

}
