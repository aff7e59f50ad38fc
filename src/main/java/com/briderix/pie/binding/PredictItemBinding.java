/*
 * Binds the copy plan item layout: the static table assigns thirteen ids to array slots,
 * mapBindings fills those slots from the inflated tree, and the constructor casts each slot and
 * passes them in slot order to ItemCopyPlanBinding. The root LinearLayout stays private. With no
 * variables or observed fields, the only work after construction is one rebind that clears the
 * pending flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/item_copy_plan.
 */
public class PredictItemBinding extends ItemCopyPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order drives the casts below: slots 1 to 3 must be ImageView, 4 to 6 LinearLayout
        // and 7 to 13 TextView; for example R.id.tv_num6 sits in slot 8 and so reaches the
        // superclass as its eighth view argument, a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand, 1);
        sViewsWithIds.put(R.id.iv_num6, 2);
        sViewsWithIds.put(R.id.iv_num7, 3);
        sViewsWithIds.put(R.id.ll_history5, 4);
        sViewsWithIds.put(R.id.llPredictOpenNumberIV, 5);
        sViewsWithIds.put(R.id.llPredictOpenNumberTV, 6);
        sViewsWithIds.put(R.id.tv_expert_name, 7);
        sViewsWithIds.put(R.id.tv_num6, 8);
        sViewsWithIds.put(R.id.tv_num7, 9);
        sViewsWithIds.put(R.id.tv_plan_name, 10);
        sViewsWithIds.put(R.id.tv_predict_sort_order, 11);
        sViewsWithIds.put(R.id.tv_total_profit_amount, 12);
        sViewsWithIds.put(R.id.tv_win_rate, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PredictItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen ids plus the root at slot 0 give 14 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PredictItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An id missing from the inflated tree leaves its slot null, and a null passes through the
        // cast unchanged.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Reads under the lock so a flag set on another thread by invalidateAll is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted and nothing is stored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
