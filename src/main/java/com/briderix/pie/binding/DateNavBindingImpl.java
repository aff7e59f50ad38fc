/*
 * Maps seven view ids of an inflated layout, plus its LinearLayout root, onto the fields of
 * DateNavBinding; slot 0 becomes rootLayout. With no variables or observed fields, the only state
 * is mDirtyFlags. invalidateAll and executeBindings write it under the instance lock, and
 * hasPendingBindings reads it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class DateNavBindingImpl extends DateNavBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1;

  static {
    // Each id must be the one that actually appears in the inflated
    // layout, or its slot stays null.
    sViewsWithIds.put(R.id.account_layout, 1);
    sViewsWithIds.put(com.briderix.pie.R.id.pre_date_layout, 2);
    // The date_layout view sits at slot 3 and is passed to the superclass as currentDateLayout.
    sViewsWithIds.put(R.id.date_layout, 3);
    sViewsWithIds.put(com.briderix.pie.R.id.img_date, 4);
    sViewsWithIds.put(R.id.date_button, 5);
    sViewsWithIds.put(R.id.summary_layout, 6);
    // Slot 2, pre_date_layout, is passed as preDateLayout.
    sViewsWithIds.put(com.briderix.pie.R.id.next_date_layout, 7);
  }

  public DateNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 slots are the root plus seven ids. To add a view, add a put above and raise this count
    // to the new highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }

  private DateNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, slot 1 (account_layout) becomes the fourth argument, accountLayout, and slot 7
    // (next_date_layout) becomes the sixth, nextDateLayout. Slot 0, the root, fills rootLayout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[5]
    );


    // Uses the inherited rootLayout, which super(...) set from slot 0.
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
      // Zeroing the flags here is what makes hasPendingBindings return false until invalidateAll
      // runs again.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

}
