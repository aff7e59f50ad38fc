/*
 * Binds the plan detail item layout by registering ten view ids, letting mapBindings collect them
 * with the root in one pass, and forwarding the ten views to ItemPlanDetailBinding in slot order.
 * The root LinearLayout is held privately and its tag cleared. There are no variables or observed
 * fields, so the binding's state is just a pending flag that executeBindings clears.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/item_plan_detail.
 */
public class PredictResultBinding extends ItemPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are cast to LinearLayout and 7 to 10 to TextView below; R.id.tv_issue_no at
        // slot 7 therefore becomes the first TextView argument, and renumbering an id here shifts
        // which superclass field gets which view.
        sViewsWithIds.put(R.id.ll_iv_num6, 1);
        sViewsWithIds.put(R.id.ll_iv_num7, 2);
        sViewsWithIds.put(R.id.ll_num6, 3);
        sViewsWithIds.put(R.id.ll_num7, 4);
        sViewsWithIds.put(R.id.llPredictOpenNumberIV, 5);
        sViewsWithIds.put(R.id.llPredictOpenNumberTV, 6);
        sViewsWithIds.put(R.id.tv_issue_no, 7);
        sViewsWithIds.put(R.id.tv_plan_status, 8);
        sViewsWithIds.put(R.id.tv_total_profit_amount, 9);
        sViewsWithIds.put(R.id.tv_win_rate, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PredictResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten ids plus the root at slot 0 give 11 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PredictResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind on the root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            // Copying then zeroing inside one lock keeps an invalidateAll from another thread from
            // slipping in between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
