/*
 * Connects a LinearLayout-rooted layout to the view fields of BetRecordBinding; it has no data
 * variables and observes no fields. The static id table tells mapBindings which slot of the
 * bindings array each view goes into. The private constructor passes those slots to the
 * superclass. invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags word
 * under the instance lock. The constructor calls invalidateAll last, so the one rebind request
 * comes after every field has been assigned.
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

public class BetRecordBindingImpl extends BetRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.guide_vertical1, 1);
    sViewsWithIds.put(R.id.guide_horizontal1, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.txt_title, 3);
    sViewsWithIds.put(R.id.txt1, 4);
    sViewsWithIds.put(R.id.recordAll1, 5);
    sViewsWithIds.put(R.id.txt3, 6);
    sViewsWithIds.put(R.id.outAll1, 7);
  }

  public BetRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings searches root and fills the 8 slots. If a view's id is not found, its slot stays
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }

  private BetRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, txt_title from
    // slot 3 is the last TextView passed, and the horizontal guide from slot 2 is passed before
    // the vertical one from slot 1.
    super(bindingComponent, root, 0
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
    );

    // The root is kept in this class's own private field and is not passed to the superclass.
    this.rootLayout = (LinearLayout) bindings[0];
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
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

}
