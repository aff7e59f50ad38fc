/*
 * Builds the 49-cell table binding. A static id table tells mapBindings which of 50 array slots
 * each txt_column view fills. The private constructor casts slots 1 to 49 to GridLineTextView and
 * passes them to TrendTableBinding; it then takes slot 0 as the root LinearLayout, clears its tag,
 * registers itself on it and calls invalidateAll. With no variables and no observed fields,
 * binding work only moves mDirtyFlags between -1, 1 and 0 under the instance lock, and no cell is
 * written by this class.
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

/**
 * Beyond the cells held by TrendTableBinding, it keeps only the root layout and the dirty flags.
 */
public class TrendTableBindingImpl extends TrendTableBinding {

    /**
     * Null, so mapBindings is given no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static, so one table serves every instance; it is complete before the first constructor
     * runs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps each column view id to its slot in the bindings array
    static {
        sIncludes = null;
        // Keyed by view id; slot 0 has no entry because mapBindings puts the tagged root there.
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
        sViewsWithIds.put(R.id.txt_column33, 33);
        sViewsWithIds.put(R.id.txt_column34, 34);
        sViewsWithIds.put(R.id.txt_column35, 35);
        sViewsWithIds.put(R.id.txt_column36, 36);
        sViewsWithIds.put(R.id.txt_column37, 37);
        sViewsWithIds.put(R.id.txt_column38, 38);
        sViewsWithIds.put(R.id.txt_column39, 39);
        sViewsWithIds.put(R.id.txt_column40, 40);
        sViewsWithIds.put(R.id.txt_column41, 41);
        sViewsWithIds.put(R.id.txt_column42, 42);
        sViewsWithIds.put(R.id.txt_column43, 43);
        sViewsWithIds.put(R.id.txt_column44, 44);
        sViewsWithIds.put(R.id.txt_column45, 45);
        sViewsWithIds.put(R.id.txt_column46, 46);
        sViewsWithIds.put(R.id.txt_column47, 47);
        sViewsWithIds.put(R.id.txt_column48, 48);
        // Slot 49 is the highest, which sets the array size of 50 passed to mapBindings.
        sViewsWithIds.put(R.id.txt_column49, 49);
    }
    /**
     * Root LinearLayout taken from slot 0; it is used only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at start, so hasPendingBindings() is true before any call to invalidateAll().
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root, places each view whose id is in the table into its slot and the root
     * in slot 0, and returns the 50-entry array.
     */
    public TrendTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot to the expected type, so a view of another class under one of the ids
     * throws ClassCastException here; for example, the second argument, field column2, is slot 10,
     * the view txt_column10.
     */
    private TrendTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[34]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[35]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[36]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[37]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[38]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[39]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[4]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[40]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[41]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[42]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[43]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[44]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[45]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[46]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[47]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[48]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[49]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[5]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[6]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[7]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[8]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from it later.
        setRootTag(root);
        // Changes the flags from -1 to 1 and requests the first rebind before returning.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to the single bit 0x1 under the instance lock, then calls requestRebind
     * outside it to schedule executeBindings; the same lock guards every read and write of the
     * flags in this class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any non-zero flag value: -1 before the constructor's invalidateAll and 1
     * after it; it returns false only once executeBindings has set 0.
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
     * Ignores both arguments and returns true for every call; no variable is kept, so nothing
     * later reads it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The observed-field count is 0 and the switch has no cases, so every change notification
     * returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies the flags to a local and zeroes them inside the lock, then ends without touching a
     * view; the cells keep their current content, and hasPendingBindings returns false until
     * invalidateAll runs again.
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
