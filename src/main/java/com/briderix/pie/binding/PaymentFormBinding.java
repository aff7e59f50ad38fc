/*
 * Connects a LinearLayout-rooted layout to BasePaymentFormBinding. Eight ids are mapped to slots 1
 * to 8, with the outer layout at slot 0, and each slot is cast into its matching base parameter.
 * The only state is a dirty flag, since there are no variables or observed fields to bind.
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

import com.briderix.pie.R;

public class PaymentFormBinding extends BasePaymentFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.edt_cancel, 1);
    sViewIds.put(com.briderix.pie.R.id.qt, 2);
    sViewIds.put(com.briderix.pie.R.id.aec, 3);
    sViewIds.put(com.briderix.pie.R.id.aeb, 4);
    sViewIds.put(com.briderix.pie.R.id.dj, 5);
    sViewIds.put(com.briderix.pie.R.id.rd, 6);
    sViewIds.put(com.briderix.pie.R.id.hl, 7);
    sViewIds.put(com.briderix.pie.R.id.bhn, 8);
  }

  @NonNull
  private final LinearLayout outerLayout;

  private long dirtyFlags = -1L;

  public PaymentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Nine slots: eight mapped ids plus the root.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewIds));
  }

  private PaymentFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Fields are filled by position: amountText from slot 5 (dj), submitButton from 7 (hl),
    // labelText from 1 (edt_cancel), accountInput from 2 (qt), nameInput from 6 (rd), hintText
    // from 4 (aeb), rootLayout from 3 (aec) and footerText from 8 (bhn). The base rootLayout is
    // therefore an inner LinearLayout, separate from outerLayout at slot 0.
    super(bindingComponent, view, 0, (TextView) bindings[5], (Button) bindings[7], (TextView) bindings[1], (EditText) bindings[2], (EditText) bindings[6], (TextView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[8]);
    this.outerLayout = (LinearLayout) bindings[0];
    this.outerLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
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
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
