/*
 * Maps eleven views of a panel layout by id and hands them to the SalaryExplainBinding parent,
 * keeping the root LinearLayout for itself. The static table assigns each id a slot from 1 to 11.
 * mapBindings fills an array of 12 with the root in slot 0, and the private constructor casts each
 * slot to TextView before passing it up. After that the class only tracks a dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without writing to
 * any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_salary_explain.
 */
public class VipPricePanelBinding extends SalaryExplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here needs a place in the array of 12 that the public constructor
        // requests, so slots stop at 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briderix.pie.R.id.vip_tv, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.vip_jb, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.day_tv, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.day_cz, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.day_da, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.week_tv, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.week_cz, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.week_da, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.month_tv, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.month_cz, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.month_da, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public VipPricePanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VipPricePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names in alphabetical order (day_cz, day_da, day_tv, month_cz,
        // and so on) rather than slot order. Slot 4 comes first and slot 1 (vip_tv) is eighth.
        // Position alone decides which parent parameter each view fills.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root view, so this cast needs the layout's root to be a LinearLayout.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing the value; no variable is read
        // anywhere in this class.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
