/*
 * Attaches a LinearLayout-rooted form to BaseCashFormBinding. Six view ids fill slots 1 to 6, slot
 * 0 holds the root, and the constructor casts the slots into the base fields. The binding keeps
 * only a dirty flag, since it takes no variables and watches no fields.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class CashFormBinding extends BaseCashFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.edt_cancel, 1);
    sViewIds.put(com.briderix.pie.R.id.qt, 2);
    sViewIds.put(com.briderix.pie.R.id.qb, 3);
    sViewIds.put(com.briderix.pie.R.id.a8w, 4);
    sViewIds.put(com.briderix.pie.R.id.hl, 5);
    sViewIds.put(com.briderix.pie.R.id.bhn, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public CashFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Seven slots: six mapped ids plus the root at slot 0.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewIds));
  }

  private CashFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Fields are filled by position: submitButton from slot 5 (hl), inputField from slot 3 (qb),
    // titleText from slot 1 (edt_cancel), secondInputField from slot 2 (qt), iconImage from slot 4
    // (a8w) and hintText from slot 6 (bhn).
    super(bindingComponent, view, 0, (Button) bindings[5], (EditText) bindings[3], (TextView) bindings[1], (EditText) bindings[2], (ImageView) bindings[4], (TextView) bindings[6]);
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
        // The switch has no cases, so no observed field change marks the binding dirty. Returning
        // false tells ViewDataBinding that nothing needs rebinding.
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
    // Returns true for any id, but stores nothing and raises no dirty bit.
    boolean variableSet = true;
    return variableSet;
  }
}
