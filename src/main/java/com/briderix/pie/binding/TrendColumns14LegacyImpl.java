/*
 * Wires a fourteen-column row whose root is a LinearLayout to TrendColumns14Binding, with no
 * variables and no observed fields. mapBindings first gathers the root and the column views into a
 * 15-slot array. The private constructor passes the column slots up in the superclass's argument
 * order, then tags the root and calls invalidateAll. From then on, one long dirty flag is the only
 * state. It is guarded by the instance lock: invalidateAll sets it to 0x1 and executeBindings
 * resets it to 0.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TrendColumns14LegacyImpl extends TrendColumns14Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each column id a fixed slot from 1 to 14. The root is not listed because it takes
        // slot 0.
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
        sViewsWithIds.put(R.id.txt_column14, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TrendColumns14LegacyImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root and fourteen columns. If a new column id is added to the table
        // but this count is not raised, the new view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TrendColumns14LegacyImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed fields. The order here is 1, 10 to 14, then 2 to 9, so each
        // slot reaches the column of the same number in the superclass.
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[1]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[10]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[11]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[12]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[13]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[14]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[2]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[3]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[4]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[5]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[6]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[7]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[8]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to put the root in slot 0.
        this.rootLayout.setTag(null);
        // The binding is attached to the root before invalidateAll() schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag rather than adding a bit: whatever bits were set before, 0x1
                // is left.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled after the lock is released, once the flag is already set.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, for example right after
     * construction or after invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing to evaluate; only clears the dirty flags.

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id; with zero observed fields there is nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens inside the lock, so a concurrent invalidateAll either comes before
            // it and is consumed here, or comes after it and leaves 0x1 set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id by returning true, without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
