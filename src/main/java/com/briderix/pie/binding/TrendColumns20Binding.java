/*
 * Binds a twenty-column trend row whose LinearLayout root holds GridLineTextView children with ids
 * txt_column1 to txt_column20. Construction maps the tree into 21 slots and passes the columns to
 * TrendColumns20LayoutBase in that class's parameter order. It then clears the root tag, attaches
 * the binding to the root and requests an initial pass. The dirty flag, guarded by the object's
 * lock, is the only state the binding methods share. Because no variable is bound, passes leave
 * the views as inflated.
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

public class TrendColumns20Binding extends TrendColumns20LayoutBase  {

    /**
     * Null because no other layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Column id txt_columnN goes to slot N, for N from 1 to 20, leaving slot 0 for the root.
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
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TrendColumns20Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 21 slots, one for the root plus twenty columns. A new column would need
        // both a new map entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TrendColumns20Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the TrendColumns20LayoutBase constructor, which sorts names as
        // text. For example, bindings[9] is the last argument and becomes column9. localFieldCount
        // 0 means no observable field is watched.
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
            , (GridLineTextView) bindings[3]
            , (GridLineTextView) bindings[4]
            , (GridLineTextView) bindings[5]
            , (GridLineTextView) bindings[6]
            , (GridLineTextView) bindings[7]
            , (GridLineTextView) bindings[8]
            , (GridLineTextView) bindings[9]
            );
        // Slot 0 always holds the root LinearLayout, since the id map never targets index 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so library lookups for that view return it.
        setRootTag(root);
        // Comes after every assignment because it triggers a rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the lock also held by executeBindings. 0x1 replaces whatever was there,
        // including the starting -1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero flag, so it is true from construction until a pass
            // clears it.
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
            // Copy and clear are one locked step, so an invalidation that arrives during the pass
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id. The value is dropped, and neither views nor flags change.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist with a count of 0, so this never reports a change.
        return false;
    }
}
