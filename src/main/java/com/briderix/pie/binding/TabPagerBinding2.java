/*
 * Binds an inflated layout that has no variables. The public constructor maps the root's views
 * into a three-slot array, and the private one casts slots 1 and 2 for the parent class, keeps
 * slot 0 and then calls invalidateAll to schedule a first rebind. A single long of dirty flags,
 * guarded by the object lock, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings; a rebind changes no view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.R;
import com.briderix.pie.utils.tools.MySmartTabLayout;

/**
 * Binding of layout/fragment_buy_log, laid out like the other layout of BaseTabPagerBinding.
 */
public class TabPagerBinding2 extends BaseTabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array: the view with R.id.ad6 lands in slot 1
        // and is cast to MySmartTabLayout, and R.id.aqe lands in slot 2 and is cast to
        // DeadViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad6, 1);
        sViewsWithIds.put(R.id.aqe, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TabPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MySmartTabLayout) bindings[1]
            , (DeadViewPager) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // The flags drop to 0 only in executeBindings, so this stays true from construction until
        // the first rebind runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
