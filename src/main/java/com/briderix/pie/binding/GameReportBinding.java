/*
 * Binds a report screen that embeds three included layouts as child bindings, next to two line
 * views, a PiePullRefreshLayout, a RecyclerView and an empty-state TextView. mapBindings fills a
 * nine-slot array. Slots 1 to 3 hold the child bindings built from the includes table, and slots 4
 * to 8 hold views found by id. Beyond a dirty flag the parent keeps no state: invalidation,
 * pending checks and execution are each passed on to the three children.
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

public class GameReportBinding extends BaseProfitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The includes table is sized to the nine slots. setIncludes at index 0 says the three
        // layouts sit directly under the root and gives each one its slot and layout resource, in
        // matching array positions.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"layout_report_date", "layout_gamerecord_header", "layout_gamereport_summary"},
                new int[]{1, 2, 3},
                new int[]{R.layout.layout_report_date, R.layout.layout_gamerecord_header, R.layout.layout_gamereport_summary});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.line1, 4);
        viewsWithIds.put(R.id.line2, 5);
        viewsWithIds.put(R.id.layout_refresh, 6);
        viewsWithIds.put(com.briderix.pie.R.id.recycler_view, 7);
        viewsWithIds.put(R.id.txt_empty, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public GameReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private GameReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Unlike the 0 used by the sibling bindings, this binding passes 3 as the local field
        // count to ViewDataBinding. The include in slot 2 (layout_gamerecord_header) is cast to
        // CheckBoxGuideBaseBinding, and the one in slot 3 (layout_gamereport_summary) is cast to
        // BetSummaryBaseBinding.
        super(bindingComponent, view, 3
                , (ReportDateBinding) bindings[1]
                , (PiePullRefreshLayout) bindings[6]
                , (BetSummaryBaseBinding) bindings[3]
                , (CheckBoxGuideBaseBinding) bindings[2]
                , (View) bindings[4]
                , (View) bindings[5]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        reportDate.invalidateAll();
        profitLossFooter.invalidateAll();
        profitLossHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if its own flag is set or if any of the three children
        // still has work.
        if (reportDate.hasPendingBindings()) {
            return true;
        }
        if (profitLossFooter.hasPendingBindings()) {
            return true;
        }
        if (profitLossHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears its own flag, then runs the pending bindings of each child in turn within this
        // same pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // executeBindingsOn
        executeBindingsOn(reportDate);
        executeBindingsOn(profitLossFooter);
        executeBindingsOn(profitLossHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
