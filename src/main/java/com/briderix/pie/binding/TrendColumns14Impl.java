/*
 * Binds a fourteen-column row layout whose root is a LinearLayout and which has no variables or
 * observed fields. The public constructor has mapBindings collect the root and the column views
 * into a 15-slot array. The private constructor casts those slots into the base fields, attaches
 * the binding to the root and calls invalidateAll. After that the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TrendColumns14Impl extends TrendColumns14Base {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each column view id to its slot in the bindings array. Slot 0 is not in this table
        // because it holds the root, so the column slots run from 1 to 14.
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

    public TrendColumns14Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is fourteen column slots plus the root slot, so adding a column needs a new
        // table entry and a larger count. sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TrendColumns14Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The casts follow the base constructor's name order, so
        // the second argument is bindings[10], the slot that R.id.txt_column10 was mapped to.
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
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view before invalidateAll asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Right after construction the flag is 0x1, so
            // this returns true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing to evaluate; only clears the dirty flags.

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
            // Reading and resetting under one lock means an invalidateAll that lands after the
            // reset leaves 0x1 for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
