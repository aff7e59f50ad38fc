/*
 * Binds a layout of twelve GridLineTextView columns under a LinearLayout root to
 * AbstractTrendColumn12Binding. Construction resolves each view once through mapBindings and keeps
 * the root privately. Afterwards a single dirty flag is the only state that changes: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, all
 * under a lock on this instance.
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

public class TrendColumn12Binding extends AbstractTrendColumn12Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Shared by all instances; column N of the layout maps to slot N, from 1 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Held here because the parent has no field for the root.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set; the constructor reduces it to bit 0.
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

    public TrendColumn12Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Array length 13: twelve column slots plus slot 0 for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private TrendColumn12Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in name-sorted order: 1, 10, 11, 12, 2 to 9. So bindings[12], the
        // fourth view argument, becomes txtColumn12. A numeric-order list would still compile but
        // show text in the wrong columns.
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
        // Root from slot 0; this throws ClassCastException if the root is not a LinearLayout.
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag left on the root from view mapping.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be found again.
        setRootTag(view);
        // Last step, so the rebind it schedules sees all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, matching localFieldCount 0, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so an invalidateAll racing with this is either
            // handled now or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id and stores nothing.
        return variableSet;
    }
}
