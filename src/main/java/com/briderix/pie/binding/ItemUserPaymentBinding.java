/*
 * Fills FormBinding's fifteen view parameters from one inflated layout. mapBindings fills a
 * 16-slot array, with the root ConstraintLayout at slot 0 and the mapped ids at slots 1 to 15. The
 * constructor casts each slot into FormBinding's parameter order and keeps the root in its own
 * field. No variables or observed fields exist, so the dirty-flag methods only track a pending
 * pass, and executeBindings only clears it.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ItemUserPaymentBinding extends FormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;
  /**
   * All bits start set, so a pass is pending from construction until executeBindings clears them.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    includes = null;
    // Each id maps to the slot the constructor reads. Tracing it: btn_edit at slot 2 is passed
    // first as a Button, check_alipay at 6 becomes the CheckBox, and qt at 14 becomes the
    // EditText.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.b6q, 1);
    viewsWithIds.put(com.briderix.pie.R.id.btn_edit, 2);
    viewsWithIds.put(com.briderix.pie.R.id.btn_ok, 3);
    viewsWithIds.put(com.briderix.pie.R.id.item_user, 4);
    viewsWithIds.put(com.briderix.pie.R.id.layout_alipay, 5);
    viewsWithIds.put(com.briderix.pie.R.id.check_alipay, 6);
    viewsWithIds.put(com.briderix.pie.R.id.img_user_log, 7);
    viewsWithIds.put(com.briderix.pie.R.id.layout_gotomyalipay, 8);
    viewsWithIds.put(R.id.bna, 9);
    viewsWithIds.put(R.id.bm4, 10);
    viewsWithIds.put(com.briderix.pie.R.id.edit_view, 11);
    viewsWithIds.put(R.id.bwq, 12);
    viewsWithIds.put(com.briderix.pie.R.id.edit_ok_view, 13);
    viewsWithIds.put(R.id.qt, 14);
    viewsWithIds.put(R.id.a6t, 15);
  }

  public ItemUserPaymentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 16 is one more than the highest mapped index, 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }

  private ItemUserPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // FormBinding's parameter order does not follow slot numbers. For example, edit_ok_view at
    // slot 13 is passed before edit_view at slot 11, so editing either list means checking it
    // against the other.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.EditText) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        );
    // Slot 0 is the root. It goes to this private field, not to FormBinding.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then stores this binding on the root view
    // for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A single bit suffices because there is one dirty flag. requestRebind then schedules
    // executeBindings.
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any variable id without keeping the value.
      return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so the empty switch never matches and
        // false asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flags to zero under the lock, so an invalidation made during the swap is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
