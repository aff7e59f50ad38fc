/*
 * Attaches a LinearLayout-rooted layout to BasePaymentInputBinding. It uses the same eight ids and
 * slot positions as the payment form, plus iv_clear_usdt at slot 9, which is passed last as an
 * ImageView. It keeps only a dirty flag, because it has no variables or observed fields.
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

public class PaymentInputBinding extends BasePaymentInputBinding {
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
    sViewIds.put(com.briderix.pie.R.id.iv_clear_usdt, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public PaymentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Ten slots: nine mapped ids plus the root at slot 0. An id left out of sViewIds leaves its
    // slot null, and that null is cast and passed to the base.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewIds));
  }

  private PaymentInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The first eight arguments repeat the payment form's slot order (5, 7, 1, 2, 6, 4, 3, 8), and
    // slot 9 comes last.
    super(bindingComponent, view, 0, (TextView) bindings[5], (Button) bindings[7], (TextView) bindings[1], (EditText) bindings[2], (EditText) bindings[6], (TextView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[8], (android.widget.ImageView) bindings[9]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // After this reset, hasPendingBindings reports false until invalidateAll runs again.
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
