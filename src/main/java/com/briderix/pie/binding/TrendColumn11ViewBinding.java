/*
 * Binds a layout of eleven GridLineTextView columns under a LinearLayout root, passing the columns
 * to TrendColumns11Binding. Views are resolved once at construction through the shared id table.
 * After that a single dirty flag is the only state that changes: invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reads it, all under a lock on
 * this instance.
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
 * Its parent is TrendColumns11Binding, not AbstractTrendColumn11Binding, so the two eleven-column
 * bindings are not interchangeable.
 */
public class TrendColumn11ViewBinding extends TrendColumns11Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Registers txt_column1 to txt_column11 in slots 1 to 11; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only bit 0.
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
    }

    public TrendColumn11ViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 = eleven column slots plus slot 0 for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private TrendColumn11ViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives the columns as slots 1, 10, 11, then 2 to 9. Reordering these
        // arguments would show the wrong column without any compile error, since all share one
        // type.
        super(
                bindingComponent,
                view,
                0,
                (GridLineTextView)bindings[1],
                (GridLineTextView)bindings[10],
                (GridLineTextView)bindings[11],
                (GridLineTextView)bindings[2],
                (GridLineTextView)bindings[3],
                (GridLineTextView)bindings[4],
                (GridLineTextView)bindings[5],
                (GridLineTextView)bindings[6],
                (GridLineTextView)bindings[7],
                (GridLineTextView)bindings[8],
                (GridLineTextView)bindings[9]
        );
        // Root from slot 0, kept privately; this throws ClassCastException if the root is not a
        // LinearLayout.
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag left from view mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved later.
        setRootTag(view);
        // Placed last so the rebind it requests sees fully set fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit, since nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means an invalidation is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so any change notice is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset as one step under the lock, so a parallel invalidateAll is not
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without keeping the value.
        return variableSet;
    }
}
