/*
 * Binds a layout whose views hold a search view, two lists and two included layouts. mapBindings
 * fills an 11-slot array using a table of two includes and seven ids. The constructor hands slots
 * 2 to 10 to the superclass, keeps the containers in slots 0 and 1 for itself, and then
 * invalidates. invalidateAll, hasPendingBindings and executeBindings forward to both included
 * bindings in turn.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.SearchView;
import com.briderix.pie.R;

public class ReportHistoryBinding extends ReportBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 11 slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 holds two includes. layout_report_date_without_profit is bound into
        // slot 2 and layout_report_account_table_header into slot 3, matching the order of the
        // arrays.
        sIncludes.setIncludes(1
                , new String[]{"layout_report_date_without_profit", "layout_report_account_table_header"}
                , new int[]{2, 3}
                , new int[]{R.layout.layout_report_date_without_profit, R.layout.layout_report_account_table_header});
        // Id slots run from 4 to 10; slots 0 and 1 have no entry and are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briderix.pie.R.id.view_report_header, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.fl_header, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.recycler_history, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_report_account, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * All bits stay set until the constructor's invalidateAll stores 4.
     */
    private long mDirtyFlags = -1L;

    public ReportHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReportHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved in the superclass, and the included slots arrive as
        // binding objects rather than views.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[6]
                , (ReportDateBinding) bindings[2]
                , (ReportTableHeaderBinding) bindings[3]
                , (View) bindings[7]
                , (View) bindings[8]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[9]
                , (SearchView) bindings[5]
                , (View) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Slot 1 is the parent of both includes; like the root, it is found by a marker tag, which
        // is cleared here.
        this.mboundView1.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 shifted left by two, the bit just above the two local field slots.
            this.mDirtyFlags = 4;
        }
        // Both children are invalidated, so a full rebind of this binding reaches them too.
        this.includeReportDate.invalidateAll();
        this.includeAccountHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in order and stop at the first pending binding. The result is false only when
        // this binding and both children are clean.
        if (this.includeReportDate.hasPendingBindings()) {
            return true;
        }
        if (this.includeAccountHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The children are bound in the same pass, the date binding first and then the header.
        executeBindingsOn(this.includeReportDate);
        executeBindingsOn(this.includeAccountHeader);
    }
}
