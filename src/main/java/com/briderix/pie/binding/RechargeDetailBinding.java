/*
 * Maps an inflated layout of three label-and-value rows, a tip text, dividers and two buttons
 * under a ScrollView root onto RechargeBaseBinding's fields. The class binds no variables and
 * observes no fields. mapBindings fills a 17-slot array from the id table, and the private
 * constructor casts the slots in the superclass's parameter order. The remaining methods only set
 * and clear one dirty bit.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class RechargeDetailBinding extends RechargeBaseBinding {

    /**
     * A null value means there are no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The 16 ids fill slots 1 to 16, and the root fills slot 0, hence the 17 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.view11, 3);
        sViewsWithIds.put(R.id.rl_recharge_amount, 4);
        sViewsWithIds.put(R.id.tv_recharge_amount_titile, 5);
        sViewsWithIds.put(R.id.tv_recharge_amount_value, 6);
        sViewsWithIds.put(R.id.rl_receiver, 7);
        sViewsWithIds.put(R.id.tv_receiver_titile, 8);
        sViewsWithIds.put(R.id.tv_receiver_value, 9);
        sViewsWithIds.put(R.id.rl_pay_way, 10);
        sViewsWithIds.put(R.id.tv_pay_way_titile, 11);
        sViewsWithIds.put(R.id.tv_pay_way_value, 12);
        sViewsWithIds.put(R.id.view22, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.btn_no, 15);
        sViewsWithIds.put(R.id.btn_yes, 16);
    }

    @NonNull
    private final ScrollView mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RechargeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, slot 6 comes back as tv_recharge_amount_value and slot 12 as
        // tv_pay_way_value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RechargeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three RelativeLayout rows go in as slots 10, 7 and 4, and the eight TextViews as 11,
        // 12, 8, 9, 5, 6, 14, 2. That order is neither slot order nor layout order, so each
        // position must be checked against the superclass constructor.
        super(bindingComponent, root, 0
                , (Button) bindings[15]
                , (Button) bindings[16]
                , (ConstraintLayout) bindings[1]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (View) bindings[13]
        );
        // The root is a ScrollView in this layout, so the cast must follow the root element type.
        this.mRootLayout = (ScrollView) bindings[0];
        // The layout tag read by mapBindings is cleared. setRootTag then attaches this binding to
        // the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Makes one binding pass pending immediately.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces the starting -1. A single bit is enough when nothing is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id, with the value dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no case matches and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are zeroed under the lock shared with invalidateAll. No view property changes.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
