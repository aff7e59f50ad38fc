/*
 * Builds a PaymentCodeBinding from an inflated tree. mapBindings fills a six-slot array using the
 * static ID table, the private constructor casts slots 1 to 5 into the parent's fields, and slot 0
 * holds the LinearLayout root. No data is bound, so the dirty flag only tracks whether a rebind is
 * pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.R;

public class PaymentCodeBindingImpl extends PaymentCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, tv_real_name maps to slot 1, which the constructor casts to EditText for
    // realNameEdit, so that ID must belong to an edit box in the layout.
    sViewsWithIds.put(R.id.tv_real_name, 1);
    sViewsWithIds.put(R.id.tv_payment_code_name, 2);
    sViewsWithIds.put(R.id.tv_payment_tips, 3);
    sViewsWithIds.put(R.id.img_qr_code, 4);
    sViewsWithIds.put(com.briderix.pie.R.id.btn_submit, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public PaymentCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root in slot 0 and the five IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PaymentCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (RoundedImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (EditText) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from construction onward, since the field starts at -1 and invalidateAll sets
      // it to 1. It stays true until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // Clearing the flags is the whole pass; no values reach the views.
      mDirtyFlags = 0;
    }
  }

}
