/*
 * Builds a GridRow10Binding from an inflated ten-column row. mapBindings fills an 11-slot array:
 * slot 0 is the LinearLayout root kept in layoutRoot, and slots 1 to 10 are the txt_column views.
 * The private constructor reorders those slots to the superclass parameter order. A dirty flag
 * guarded by this object's monitor records whether a binding pass is pending; invalidateAll raises
 * it and executeBindings clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class GridRow10BindingImpl extends GridRow10Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * txt_columnN sits at slot N, e.g. txt_column7 at slot 7, whatever order the superclass takes
     * them in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_column1, 1);
        sViewsWithIds.put(R.id.txt_column2, 2);
        sViewsWithIds.put(R.id.txt_column3, 3);
        sViewsWithIds.put(R.id.txt_column4, 4);
        sViewsWithIds.put(R.id.txt_column5, 5);
        sViewsWithIds.put(R.id.txt_column6, 6);
        sViewsWithIds.put(R.id.txt_column7, 7);
        sViewsWithIds.put(R.id.txt_column8, 8);
        sViewsWithIds.put(R.id.txt_column9, 9);
        sViewsWithIds.put(R.id.txt_column10, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public GridRow10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GridRow10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument is bindings[10] because GridRow10Binding takes column10 right after
        // column1. Passing slots in numeric order would assign txt_column2 to column10.
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[1]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[10]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[2]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[3]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[4]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[5]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[6]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[7]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[8]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[9]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, which Java applies as soon as super
        // returns, so the flag ends at 1 with a rebind requested.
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
            // Returns true whenever the flag is nonzero, e.g. just after construction when it is
            // 1, and false after executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
