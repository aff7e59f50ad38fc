/*
 * Binds a twenty-four-column trend row: a LinearLayout root with GridLineTextView views whose ids
 * run from txt_column1 to txt_column24. The public constructor maps the tree into 25 slots. The
 * private one passes the twenty-four column views to the superclass, keeps the root, ties the
 * binding to it and marks it dirty so a first pass is scheduled. invalidateAll, hasPendingBindings
 * and executeBindings share only mDirtyFlags, accessed under the object's lock. No variable or
 * observed field drives any view, so each pass only clears the flag.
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

public class TrendColumns24Binding extends TrendColumns24BindingBase  {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps txt_columnN to slot N for N from 1 to 24. Slot 0 stays free for the root
        // LinearLayout.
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
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TrendColumns24Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus twenty-four columns, one past the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TrendColumns24Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed in text order of the column numbers: 1, 10 to 19, 2, 20 to 24, then
        // 3 to 9. For example, bindings[24] is the seventeenth column argument and bindings[3] the
        // eighteenth. Every argument has the same type, so a shuffled list compiles but swaps
        // columns. localFieldCount 0 means nothing is observed.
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
            , (GridLineTextView) bindings[20]
            , (GridLineTextView) bindings[21]
            , (GridLineTextView) bindings[22]
            , (GridLineTextView) bindings[23]
            , (GridLineTextView) bindings[24]
            , (GridLineTextView) bindings[3]
            , (GridLineTextView) bindings[4]
            , (GridLineTextView) bindings[5]
            , (GridLineTextView) bindings[6]
            , (GridLineTextView) bindings[7]
            , (GridLineTextView) bindings[8]
            , (GridLineTextView) bindings[9]
            );
        // The root LinearLayout always fills slot 0, which no column id uses.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can return it for that view.
        setRootTag(root);
        // Last step, because it requests a rebind after all fields are ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the lock that executeBindings also takes. The single dirty bit 0x1 overwrites the
        // initial -1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending. The flag is nonzero from construction
            // until the first executeBindings clears it.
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
            // Reads and zeroes the flags in one locked step. An invalidateAll that follows sets
            // the bit again and schedules another pass; no view is changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true for any id. The value is not kept, so setting a variable has no effect on
        // the row.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change is ever reported, so nothing here triggers a
        // rebind.
        return false;
    }
}
