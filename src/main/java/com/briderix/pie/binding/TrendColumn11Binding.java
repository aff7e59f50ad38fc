/*
 * Binds a layout of eleven GridLineTextView columns inside a LinearLayout root. Construction
 * resolves the views once through mapBindings, hands the columns to AbstractTrendColumn11Binding,
 * and keeps the root privately. Afterwards only a dirty flag changes: invalidateAll sets it and
 * requests a rebind, executeBindings clears it under the same lock, and hasPendingBindings reports
 * it.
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

public class TrendColumn11Binding extends AbstractTrendColumn11Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table shared by every instance; txt_columnN goes to slot N, so slot numbers match
     * column numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the bindings array, held here because the parent type has no root field.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set until the constructor calls invalidateAll, which leaves only bit 0.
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

    public TrendColumn11Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 slots: eleven columns in slots 1 to 11 plus the root in slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private TrendColumn11Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's text-sorted order: bindings[1], then bindings[10] and
        // bindings[11], then bindings[2] to bindings[9]. For example, the view in slot 10 ends up
        // in txtColumn10 even though it is the second view argument.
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
        // The cast fails with ClassCastException if the layout root is not a LinearLayout.
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag left on the root after mapping.
        this.rootLayout.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(view);
        // Requests the first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the binding observes no fields, matching localFieldCount 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps an invalidateAll that
            // arrives mid-call from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
    }
}
