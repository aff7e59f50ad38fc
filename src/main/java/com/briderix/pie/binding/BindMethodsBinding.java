/*
 * Binds a ConstraintLayout-rooted screen to BaseBindMethodsBinding. Ten view ids are matched to
 * array slots, and the slots are cast into the base fields. The class handles no variables or
 * observed fields, so its binding work is only bookkeeping: a dirty flag set by invalidateAll and
 * cleared by executeBindings. The constructor keeps a fixed order: map the views, store the root,
 * tag it, then request the first bind.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class BindMethodsBinding extends BaseBindMethodsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    // Slots start at 1 because mapBindings puts the root view at slot 0.
    sViewIds.put(R.id.guideline, 1);
    sViewIds.put(com.briderix.pie.R.id.zt, 2);
    sViewIds.put(R.id.txt_tip, 3);
    sViewIds.put(R.id.img_bind_alipay, 4);
    sViewIds.put(R.id.img_bind_wechat, 5);
    sViewIds.put(R.id.btn_bind_card, 6);
    sViewIds.put(R.id.btn_bind_alipay, 7);
    sViewIds.put(R.id.btn_bind_usdt, 8);
    sViewIds.put(R.id.btn_bind_thirdpay, 9);
    sViewIds.put(R.id.btn_bind_receipt_code, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending before anything runs.
   * invalidateAll narrows it to 0x1, and executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;

  public BindMethodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // The size 11 is the ten mapped ids plus slot 0 for the root.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewIds));
  }

  private BindMethodsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are taken by position, not by name. confirmButton gets slot 7 (btn_bind_alipay),
    // alipayButton gets slot 10 (btn_bind_receipt_code), usdtButton gets slot 9
    // (btn_bind_thirdpay), thirdPayButton gets slot 8 (btn_bind_usdt) and bindIcon gets slot 2.
    super(bindingComponent, view, 0, (Button) bindings[7], (Button) bindings[6], (Button) bindings[10], (Button) bindings[9], (Button) bindings[8], (Guideline) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag that mapBindings used to find the root is cleared. The view is then tagged with this
    // binding, so later lookups can find the binding from its view.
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
