/*
 * Binds a thirteen-column trend layout under a LinearLayout root to AbstractTrendColumn13Binding.
 * Each GridLineTextView is looked up once in the constructor through the static id table. After
 * that the only changing state is a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it under a lock on this instance, and hasPendingBindings reports whether
 * it is set.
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

public class TrendColumn13Binding extends AbstractTrendColumn13Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * txt_column1 to txt_column13 go to slots 1 to 13, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the array, kept here since the parent stores only the columns.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set before the constructor calls invalidateAll, which leaves bit 0.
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
        sViewsWithIds.put(R.id.txt_column13, 13);
    }

    public TrendColumn13Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 slots: thirteen columns plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private TrendColumn13Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order matches the parent's text-sorted parameters: slots 1, 10, 11, 12, 13, then 2 to 9.
        // For example, the sixth view argument is bindings[2], which becomes txtColumn2. A new
        // column needs its slot in the table, a larger array length and an argument at its sorted
        // place.
        super(
                bindingComponent,
                view,
                0,
                (GridLineTextView)bindings[1],
                (GridLineTextView)bindings[10],
                (GridLineTextView)bindings[11],
                (GridLineTextView)bindings[12],
                (GridLineTextView)bindings[13],
                (GridLineTextView)bindings[2],
                (GridLineTextView)bindings[3],
                (GridLineTextView)bindings[4],
                (GridLineTextView)bindings[5],
                (GridLineTextView)bindings[6],
                (GridLineTextView)bindings[7],
                (GridLineTextView)bindings[8],
                (GridLineTextView)bindings[9]
        );
        // Fails with ClassCastException if the layout root is not a LinearLayout.
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag left on the root by view mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later retrieval.
        setRootTag(view);
        // Runs after every field is set, then requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit, as nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings takes the pending invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, matching the 0 given as localFieldCount, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under a single lock, so an invalidateAll arriving concurrently is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and keeps no value.
        return variableSet;
    }
}
