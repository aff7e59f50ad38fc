/*
 * Binds a nineteen-column trend row: a LinearLayout root with GridLineTextView children whose ids
 * run from txt_column1 to txt_column19. Construction maps the tree into 20 slots, gives the column
 * views to TrendColumns19LayoutBase in that class's parameter order, clears the root tag, attaches
 * this binding to the root and requests a first binding pass. mDirtyFlags is the only mutable
 * state and is guarded by the object's lock. Binding passes change no views, because nothing is
 * bound to a variable.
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

public class TrendColumns19LayoutBinding extends TrendColumns19LayoutBase  {

    /**
     * Null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each column id to its slot: txt_columnN goes to slot N, for N from 1 to 19. Slot 0
        // is kept for the root view.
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
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TrendColumns19LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at index 0 plus nineteen columns. Adding a column id would need both
        // a new entry above and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TrendColumns19LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the TrendColumns19LayoutBase constructor, which sorts names as text.
        // For example, bindings[2] is the twelfth argument and lands in column2. The
        // localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (GridLineTextView) bindings[1]
            , (GridLineTextView) bindings[10]
            , (GridLineTextView) bindings[11]
            , (GridLineTextView) bindings[12]
            , (GridLineTextView) bindings[13]
            , (GridLineTextView) bindings[14]
            , (GridLineTextView) bindings[15]
            , (GridLineTextView) bindings[16]
            , (GridLineTextView) bindings[17]
            , (GridLineTextView) bindings[18]
            , (GridLineTextView) bindings[19]
            , (GridLineTextView) bindings[2]
            , (GridLineTextView) bindings[3]
            , (GridLineTextView) bindings[4]
            , (GridLineTextView) bindings[5]
            , (GridLineTextView) bindings[6]
            , (GridLineTextView) bindings[7]
            , (GridLineTextView) bindings[8]
            , (GridLineTextView) bindings[9]
            );
        // Slot 0 always holds the root LinearLayout, because sViewsWithIds never uses index 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so library lookups for that view return this
        // instance.
        setRootTag(root);
        // Must come after all fields are set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that executeBindings also takes. Any previous value, including
        // the initial -1, is replaced by the single bit 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag. The flag is nonzero from construction until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the flags in one locked step, so an invalidation that races with
            // this pass is not lost and schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and keeps nothing, so setting any variable leaves the views and
        // flags unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with zero observed fields, no change can mark the binding dirty.
        return false;
    }
}
