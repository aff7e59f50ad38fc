/*
 * Wires an account report screen whose job is to keep three included child bindings in step with
 * it. Invalidation, pending-work checks and binding passes are each forwarded to the date,
 * table-header and summary children, in that order. No variables are declared, so its own dirty
 * bit only says that a pass is owed.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class ReportAccountBindingImpl extends ReportAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0 holds three includes placed in slots 1 to 3, and the id map
        // below fills slots 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_report_date_without_profit", "layout_report_account_table_header", "layout_report_summary"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_report_date_without_profit, R.layout.layout_report_account_table_header, R.layout.layout_report_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.layout_refresh, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 7);
        sViewsWithIds.put(R.id.txt_empty, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public ReportAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 matches the size given to the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReportAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the summary and slot 2 the header, but the parent takes the summary first,
        // so the casts jump between slots.
        super(bindingComponent, root, 3
            , (ReportDateBinding) bindings[1]
            , (PiePullRefreshLayout) bindings[6]
            , (AccountSummaryBaseBinding) bindings[3]
            , (ReportTableHeaderBinding) bindings[2]
            , (View) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit; it marks a full refresh, with no variable bits alongside
                // it.
                mDirtyFlags = 0x8L;
        }
        // Child bindings are invalidated as well, so the refresh reaches the included layouts.
        layoutDateWithoutProfit.invalidateAll();
        layoutTableHeader.invalidateAll();
        layoutSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or any one child still has work; later children are
        // not asked.
        if (layoutDateWithoutProfit.hasPendingBindings()) {
            return true;
        }
        if (layoutTableHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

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
            dirtyFlags = mDirtyFlags;
            // The bits are only cleared; nothing here reads them.
            mDirtyFlags = 0;
        }
        // Children are bound inside this pass, so they update together with the parent.
        executeBindingsOn(this.layoutDateWithoutProfit);
        executeBindingsOn(this.layoutTableHeader);
        executeBindingsOn(this.layoutSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
