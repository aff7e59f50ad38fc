/*
 * Builds a GridHeaderBinding from an inflated header view. mapBindings fills a 7-slot array: slot
 * 0 is the LinearLayout root kept in layoutRoot, and slots 1 to 6 are the txt_column1 to
 * txt_column6 views, passed in column order. A dirty flag tracks pending binding passes. With no
 * variables or observable fields, only invalidateAll raises it and executeBindings clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class GridHeaderBindingImpl extends GridHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each txt_column view sits at the slot equal to its column number, e.g. txt_column4 at slot
     * 4.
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
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public GridHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GridHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[1]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[2]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[3]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[4]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[5]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[6]
            );
        // layoutRoot can only be assigned after super returns, as Java requires. Its tag is
        // cleared, and setRootTag then stores this binding on root so the binding can later be
        // looked up from that view.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind is called only after the lock is
        // released, so scheduling never holds this monitor.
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
        // No field slots exist because 0 was passed as the local field count. The switch therefore
        // matches nothing, and false means no rebind.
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
