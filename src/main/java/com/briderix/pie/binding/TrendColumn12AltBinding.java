/*
 * Binds a twelve-column trend layout under a LinearLayout root to AbstractTrendColumn12AltBinding.
 * Each GridLineTextView is resolved once at construction from the id table. After that only a
 * dirty flag changes: invalidateAll sets it and requests a rebind, executeBindings clears it under
 * a lock on this instance, and hasPendingBindings reads it.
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
 * Same id table and slot layout as TrendColumn12Binding, but a different parent type.
 */
public class TrendColumn12AltBinding extends AbstractTrendColumn12AltBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * txt_columnN goes to slot N for N from 1 to 12; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit set until invalidateAll in the constructor narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.txt_column11, 11);
        sViewsWithIds.put(R.id.txt_column12, 12);
    }

    public TrendColumn12AltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 slots: twelve columns plus the root at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private TrendColumn12AltBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's text-sorted order: slots 1, 10, 11, 12, then 2 to 9. For
        // example, the fifth view argument is bindings[2] and becomes txtColumn2. Adding a column
        // means changing the table, the array length and this list together.
        super(
                bindingComponent,
                view,
                0,
                (GridLineTextView)bindings[1],
                (GridLineTextView)bindings[10],
                (GridLineTextView)bindings[11],
                (GridLineTextView)bindings[12],
                (GridLineTextView)bindings[2],
                (GridLineTextView)bindings[3],
                (GridLineTextView)bindings[4],
                (GridLineTextView)bindings[5],
                (GridLineTextView)bindings[6],
                (GridLineTextView)bindings[7],
                (GridLineTextView)bindings[8],
                (GridLineTextView)bindings[9]
        );
        // A root that is not a LinearLayout makes this cast throw.
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag left on the root after view mapping.
        this.rootLayout.setTag(null);
        // Attaches the binding to the root view for later lookup.
        setRootTag(view);
        // Called last so the requested rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the single flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while an invalidation has not yet been handled by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, in line with the 0 passed as localFieldCount; changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set; no value is kept.
        return variableSet;
    }
}
