/*
 * Binds the seven-cell trend row whose cells carry the ids column1 to column7. One tree walk finds
 * the root LinearLayout and the seven cells, the cells go to TrendTable7Base, and the root is
 * tagged with this binding before a first pass is scheduled. The methods share one dirty-flag word
 * under the object's monitor, set by invalidateAll and cleared by executeBindings, and no view is
 * written during a pass.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Binding of layout/item_trend_row7.
 */
public class TrendTable7Impl extends TrendTable7Base {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven ids take slots 1 to 7 after the root's slot 0, so mapBindings is asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.column1, 1);
        sViewsWithIds.put(R.id.column2, 2);
        sViewsWithIds.put(R.id.column3, 3);
        sViewsWithIds.put(R.id.column4, 4);
        sViewsWithIds.put(R.id.column5, 5);
        sViewsWithIds.put(R.id.column6, 6);
        sViewsWithIds.put(R.id.column7, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TrendTable7Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TrendTable7Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[n] is the view with id column n; for example, bindings[7] is column7, matching
        // the base class's seventh parameter.
        super(bindingComponent, root, 0
            , (GridLineTextView) bindings[1]
            , (GridLineTextView) bindings[2]
            , (GridLineTextView) bindings[3]
            , (GridLineTextView) bindings[4]
            , (GridLineTextView) bindings[5]
            , (GridLineTextView) bindings[6]
            , (GridLineTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view.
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
            // Clearing the flag under the monitor ends the pending state that hasPendingBindings
            // reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
