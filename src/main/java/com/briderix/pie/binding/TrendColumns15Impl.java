/*
 * Binds a fifteen-column row layout whose root is a LinearLayout, with no variables or observed
 * fields. mapBindings fills a 16-slot array from the inflated tree, with the root in slot 0 and
 * the columns in slots 1 to 15. The private constructor casts those slots into the base fields,
 * clears the root's tag, attaches the binding and requests the first rebind. A single dirty flag,
 * read and written under the instance lock, then tracks whether a rebind pass is still owed.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TrendColumns15Impl extends TrendColumns15Base {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table maps each column id to its slot. Slot 0 has no entry because it belongs to the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.txt_column15, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TrendColumns15Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is fifteen columns plus the root. A larger column count needs both new table entries
        // and a higher number here. No layouts are included, hence the null sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TrendColumns15Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed. The slots are listed in the base class's name order: 1,
        // 10 to 15, then 2 to 9. For example, the seventh argument is bindings[15], which becomes
        // txtColumn15.
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[1]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[10]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[11]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[12]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[13]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[14]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[15]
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
        // Clears the tag from which mapBindings took the root's slot.
        this.rootLayout.setTag(null);
        // Attaches the binding to the root before invalidateAll() asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces any earlier value; it is the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed. The constructor leaves 0x1, so this returns true until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing to evaluate; only clears the dirty flags.

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so every id falls through to return false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flag under the lock keeps an overlapping invalidateAll from
            // being wiped out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
