/*
 * Builds a GridRow5Binding from an inflated row. mapBindings fills a 6-slot array: slot 0 is the
 * LinearLayout root kept in layoutRoot, and slots 1 to 5 are the txt_column1 to txt_column5 views,
 * passed in column order. The binding keeps one dirty flag under its own monitor; invalidateAll
 * raises it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class GridRow5BindingImpl extends GridRow5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Column N maps to slot N, so the five ids plus root slot 0 give an array size of 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_column1, 1);
        sViewsWithIds.put(R.id.txt_column2, 2);
        sViewsWithIds.put(R.id.txt_column3, 3);
        sViewsWithIds.put(R.id.txt_column4, 4);
        sViewsWithIds.put(R.id.txt_column5, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public GridRow5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is static and runs inside the this(...) call, before this object exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GridRow5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[1]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[2]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[3]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[4]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[5]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every flag bit. This call sets the flag to 1 and
        // asks for a rebind pass.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in super, so no id can reach a case here and false is
        // returned.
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
