/*
 * Builds the 33-cell binding: the static table tells mapBindings which array slot each txt_column
 * id fills, and the private constructor casts those slots and passes them to TrendColumnsBinding.
 * It then clears the root tag, registers itself on the root and calls invalidateAll. No variables
 * or observed fields exist, so the rebind cycle only moves mDirtyFlags between -1, 1 and 0 under
 * the instance lock and never writes to a cell.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public class TrendColumnsBindingImpl extends TrendColumnsBinding {

    /**
     * Set to null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by all instances and filled once by the static block before any constructor reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps each column view id to its slot in the bindings array
    static {
        sIncludes = null;
        // Values run from 1 to 33; slot 0 is not in the table and holds the root LinearLayout.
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
        sViewsWithIds.put(R.id.txt_column14, 14);
        sViewsWithIds.put(R.id.txt_column15, 15);
        sViewsWithIds.put(R.id.txt_column16, 16);
        sViewsWithIds.put(R.id.txt_column17, 17);
        sViewsWithIds.put(R.id.txt_column18, 18);
        sViewsWithIds.put(R.id.txt_column19, 19);
        sViewsWithIds.put(R.id.txt_column20, 20);
        sViewsWithIds.put(R.id.txt_column21, 21);
        sViewsWithIds.put(R.id.txt_column22, 22);
        sViewsWithIds.put(R.id.txt_column23, 23);
        sViewsWithIds.put(R.id.txt_column24, 24);
        sViewsWithIds.put(R.id.txt_column25, 25);
        sViewsWithIds.put(R.id.txt_column26, 26);
        sViewsWithIds.put(R.id.txt_column27, 27);
        sViewsWithIds.put(R.id.txt_column28, 28);
        sViewsWithIds.put(R.id.txt_column29, 29);
        sViewsWithIds.put(R.id.txt_column30, 30);
        sViewsWithIds.put(R.id.txt_column31, 31);
        sViewsWithIds.put(R.id.txt_column32, 32);
        // The highest slot is 33, which is why mapBindings is asked for 34 entries.
        sViewsWithIds.put(R.id.txt_column33, 33);
    }
    /**
     * The layout root from slot 0; it is only used to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns a 34-entry array, with slot 0 the root and slots 1 to 33
     * the cells, which the private constructor unpacks.
     */
    public TrendColumnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the code expects, so a view of another class under one of the
     * ids fails here with ClassCastException.
     */
    private TrendColumnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // columns are passed in text order of their ids (1, 10, 11, ..., 2, 20, ...)
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[1]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[10]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[11]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[12]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[13]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[14]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[15]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[16]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[17]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[18]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[19]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[2]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[20]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[21]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[22]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[23]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[24]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[25]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[26]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[27]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[28]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[29]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[3]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[30]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[31]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[32]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[33]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[4]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[5]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[6]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[7]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[8]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Moves the flags from -1 to 1 and requests the first rebind before the constructor
        // returns.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit 0x1 and asks the base class to schedule executeBindings; the write is
     * under the instance lock, the same one executeBindings holds while reading and clearing the
     * flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever mDirtyFlags is non-zero: -1 from field init, 1 after invalidateAll,
     * and false only once executeBindings has zeroed it.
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

    /**
     * Stores nothing and returns true for every variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The super call passed 0 observed fields and the empty switch handles none, so false is
     * returned for every change notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then returns without writing to any cell, so
     * after a rebind the cells keep their current content and hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
