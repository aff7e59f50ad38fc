/*
 * Builds a GridRow3Binding from an inflated row. mapBindings fills a 4-slot array: slot 0 is the
 * LinearLayout root kept in layoutRoot, and slots 1 to 3 are the three column views, passed in
 * order. A dirty flag tracks pending passes; invalidateAll raises it and executeBindings clears
 * it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class GridRow3BindingImpl extends GridRow3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers equal column numbers, 1 to 3; together with root slot 0, the array needs 4
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_column1, 1);
        sViewsWithIds.put(R.id.txt_column2, 2);
        sViewsWithIds.put(R.id.txt_column3, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public GridRow3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GridRow3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[1]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[2]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[3]
            );
        // A view other than a LinearLayout at slot 0 makes this cast throw ClassCastException
        // during construction.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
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
            // Copying and zeroing under one lock means a concurrent invalidateAll either lands
            // before, and is consumed here, or after, leaving 1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
