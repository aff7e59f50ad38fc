/*
 * Connects a guideline-based card layout to GuidelineCardBaseBinding. mapBindings collects the
 * root and five id-matched views into six slots. The private constructor passes the guideline, the
 * root ConstraintLayout and four TextViews to the base. No data is bound, so rebinding only sets
 * and clears dirtyFlags under a lock on this instance.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class GuidelineCardBinding extends GuidelineCardBaseBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot map; R.id.guide_horizontal1 takes slot 1, and R.id.bwq and R.id.c0t take slots 2
   * and 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  public GuidelineCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GuidelineCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The guideline in slot 1 is passed first and the root in slot 0 second. The TextViews follow
    // in slot order 4, 5, 2, 3.
    super(bindingComponent, root, 0
      , (Guideline) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
    );
    // rootLayout is inherited from the base class, which receives it from slot 0; here its layout
    // tag is cleared before the binding is attached to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Set to -1 (all bits set) by the initializer and then to 1 by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_horizontal1, 1);
    sViewsWithIds.put(com.briderix.pie.R.id.bwq, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.c0t, 3);
    sViewsWithIds.put(com.briderix.pie.R.id.bq8, 4);
    sViewsWithIds.put(R.id.txt_max_amount_flag, 5);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    // no variables to bind; only the dirty flags are cleared
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

}
