/*
 * Binds a LinearLayout-rooted layout of nine FrameLayouts and one TextView. mapBindings fills an
 * 11-slot array from the root and the ten ids in the static block. The private constructor casts
 * the slots into CashAddBaseBinding's parameter order and keeps slot 0 as its own rootLayout. A
 * single dirty flag, guarded by the instance lock, records whether a rebind is pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class CashAddBinding extends CashAddBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only this class keeps the root; the base class exposes the child views but not the root.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1L marks all bits dirty until the constructor's invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1L;

    public CashAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slot 0 for the root plus indices 1 through 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow constructor order: item_cash_add_card is slot 1 but becomes
        // the third FrameLayout argument, cardLayout.
        sViewsWithIds.put(R.id.item_cash_add_card, 1);
      sViewsWithIds.put(R.id.txt_add_card, 2);
      sViewsWithIds.put(R.id.item_cash_add_alipay, 3);
      sViewsWithIds.put(R.id.item_cash_add_alipay_b, 4);
      sViewsWithIds.put(R.id.item_cash_add_usdt, 5);
      sViewsWithIds.put(R.id.item_cash_add_usdt_b, 6);
      sViewsWithIds.put(R.id.item_cash_add_thirdpay, 7);
      sViewsWithIds.put(R.id.item_cash_add_thirdpay_b, 8);
      sViewsWithIds.put(R.id.item_cash_add_payment, 9);
      sViewsWithIds.put(R.id.item_cash_add_payment_b, 10);
    }

    private CashAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base parameter at that position. For example, slot 9
        // (item_cash_add_payment) lands in paymentLayout, and slot 2 (txt_add_card) lands in
        // addCardText.
        super(bindingComponent, root, 0,
          (FrameLayout) bindings[3],
          (FrameLayout) bindings[4],
          (FrameLayout) bindings[1],
          (FrameLayout) bindings[9],
          (FrameLayout) bindings[10],
          (FrameLayout) bindings[7],
          (FrameLayout) bindings[8],
          (FrameLayout) bindings[5],
          (FrameLayout) bindings[6],
          (TextView) bindings[2]);

        // Slot 0 has no id entry; it is the root view and must be a LinearLayout for this cast to
        // succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag((View) root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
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
            // The flag is copied and zeroed in one locked step, so an invalidateAll after the
            // zeroing re-marks the binding rather than being swallowed.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
