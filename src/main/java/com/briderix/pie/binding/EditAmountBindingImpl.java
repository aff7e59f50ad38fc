/*
 * Builds an EditAmountBinding from an inflated tree. mapBindings places each view whose ID is in
 * the static table into a twelve-slot array, and the private constructor casts the slots into the
 * parent's fields. The LinearLayout root from slot 0 is kept here in mboundView0. Nothing is
 * observed or bound, so executeBindings only clears the pending flag that invalidateAll sets and
 * hasPendingBindings reports.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class EditAmountBindingImpl extends EditAmountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // edit_amount1 to edit_amount5 fill slots 2 to 6, and the factors fill slots 7 and 8.
    sViewsWithIds.put(R.id.tv_note, 1);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_amount1, 2);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_amount2, 3);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_amount3, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_amount4, 5);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_amount5, 6);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_factor1, 7);
    sViewsWithIds.put(com.briderix.pie.R.id.edit_factor2, 8);
    // The label and button slots follow the edit boxes, so btn_commit takes the highest slot, 11,
    // which is why the array holds 12 entries.
    sViewsWithIds.put(R.id.tv_unit, 9);
    sViewsWithIds.put(R.id.tv_hint, 10);
    sViewsWithIds.put(com.briderix.pie.R.id.btn_commit, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public EditAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private EditAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here differs from the ID table. tv_note in slot 1 feeds noteText near the end
    // of the argument list, while slots 9 and 10 are passed first.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[8]
        , (TextView) bindings[1]
            , (android.widget.Button) bindings[11]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can be
    // found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the initial all-ones value with a single bit; any non-zero value counts as
      // pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // accepts every variable id without storing it
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
