/*
 * Connects a LinearLayout-rooted screen to BaseCashDetailBinding. Eighteen view ids are mapped to
 * slots 1 through 18, and the constructor casts each slot to the type that its base parameter
 * expects. Binding state is a single dirty flag, and with no variables or observed fields a rebind
 * only clears that flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.cash.SpaceEditText;

public class CashDetailBinding extends BaseCashDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.edt_cancel, 1);
    sViewIds.put(com.briderix.pie.R.id.qt, 2);
    sViewIds.put(com.briderix.pie.R.id.qb, 3);
    sViewIds.put(com.briderix.pie.R.id.a8w, 4);
    sViewIds.put(com.briderix.pie.R.id.kq, 5);
    sViewIds.put(com.briderix.pie.R.id.ba7, 6);
    sViewIds.put(R.id.iv, 7);
    sViewIds.put(com.briderix.pie.R.id.yi, 8);
    sViewIds.put(R.id.v_ifsc, 9);
    sViewIds.put(com.briderix.pie.R.id.agt, 10);
    sViewIds.put(com.briderix.pie.R.id.qp, 11);
    sViewIds.put(com.briderix.pie.R.id.a8y, 12);
    sViewIds.put(R.id.v_upi, 13);
    sViewIds.put(com.briderix.pie.R.id.ais, 14);
    sViewIds.put(com.briderix.pie.R.id.rc, 15);
    sViewIds.put(com.briderix.pie.R.id.a8z, 16);
    sViewIds.put(com.briderix.pie.R.id.hl, 17);
    sViewIds.put(com.briderix.pie.R.id.bhn, 18);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public CashDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // The size 19 is the eighteen mapped ids plus slot 0, which holds the root LinearLayout.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewIds));
  }

  private CashDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments are chosen by slot, not in id order. The first is slot 17 (hl) as a Button, the
    // second is slot 5 (kq) as a ConstraintLayout and the third is slot 3 (qb) as a SpaceEditText.
    // The last two are plain Views from slots 9 and 13 (v_ifsc, v_upi).
    super(bindingComponent, view, 0, (Button) bindings[17], (ConstraintLayout) bindings[5], (SpaceEditText) bindings[3], (TextView) bindings[1], (EditText) bindings[11], (EditText) bindings[2], (EditText) bindings[15], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[16], (LinearLayout) bindings[10], (LinearLayout) bindings[14], (TextView) bindings[6], (TextView) bindings[18], (View) bindings[9], (View) bindings[13]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Runs last, so every field is set before a rebind can be scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only inside this monitor, so setting it here cannot interleave
    // with the clear in executeBindings.
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // requestRebind defers the work to a later executePendingBindings instead of binding at once.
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
      // The flag is copied and zeroed under one lock. An invalidateAll that comes later sets the
      // flag again and schedules a fresh pass, rather than being wiped out by this one.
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
