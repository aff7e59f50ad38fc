/*
 * Binds the recharge confirmation layout for the FragmentC2cConfirmBinding base class. mapBindings
 * fills a 23-entry array from the inflated tree. The root ConstraintLayout at slot 0 is kept
 * locally as mRoot, and the other 22 slots are cast and forwarded to the base constructor.
 * mDirtyFlags holds a single pending bit under the instance monitor; invalidateAll sets it and
 * schedules a pass, and executeBindings clears it without touching any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class RechargeConfirmBinding extends FragmentC2cConfirmBinding {

    /**
     * Null: mapBindings makes no included-layout bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 22 view ids to slots 1 to 22; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root from slot 0, held here because the base class receives only the child views.
     */
    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * Every bit set means pending; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_recharge_amount, 1);
        sViewsWithIds.put(R.id.tv_recharge_amount_titile, 2);
        sViewsWithIds.put(R.id.tv_recharge_amount_value, 3);
        sViewsWithIds.put(R.id.ll_split, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_split_label, 5);
        // e_du takes slot 6, which is cast to LinearLayout and is the base's third argument.
        sViewsWithIds.put(R.id.e_du, 6);
        sViewsWithIds.put(R.id.tv_recharge_title, 7);
        sViewsWithIds.put(R.id.tv_recharge_value, 8);
        sViewsWithIds.put(R.id.ll_recharge_value, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.et_recharge_value, 10);
        sViewsWithIds.put(R.id.ll_my_currency, 11);
        sViewsWithIds.put(R.id.tv_my_currency, 12);
        sViewsWithIds.put(R.id.rl_receiver, 13);
        sViewsWithIds.put(R.id.tv_receiver_titile, 14);
        sViewsWithIds.put(R.id.tv_receiver_value, 15);
        sViewsWithIds.put(R.id.rl_pay_way, 16);
        sViewsWithIds.put(R.id.tv_pay_way_titile, 17);
        sViewsWithIds.put(R.id.tv_pay_way_value, 18);
        sViewsWithIds.put(R.id.view22, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_buttons, 20);
        sViewsWithIds.put(R.id.btn_no, 21);
        sViewsWithIds.put(R.id.btn_yes, 22);
    }

    public RechargeConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private RechargeConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter list. For example, btn_no (slot 21) and btn_yes
        // (slot 22) come first as Buttons, and et_recharge_value (slot 10) must be an EditText or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[21], (Button) bindings[22], (LinearLayout) bindings[6], (EditText) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[4], (RelativeLayout) bindings[16], (RelativeLayout) bindings[13], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[20], (View) bindings[19]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to root, then queues the
        // first pass.
        this.mRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; the rebind request is made after leaving the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so false is returned and no change schedules a pass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock so hasPendingBindings reads false after the pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Drops the value and returns true for any variableId.
        return true;
    }
}
