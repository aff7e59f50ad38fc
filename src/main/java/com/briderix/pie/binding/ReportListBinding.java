/*
 * Maps an existing view tree into ReportListBindingBase. Three included layouts become nested
 * bindings, and four views with ids become fields, all cast from an 8-slot array filled by
 * mapBindings. This binding keeps one dirty-flag word and forwards invalidation, pending checks
 * and execution to all three nested bindings in a fixed order. No variable or observable field
 * drives a view, so a rebind only clears the flags and runs the children.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briderix.pie.R;

public class ReportListBinding extends ReportListBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The eight slots are the root at 0, the three includes at 1 to 3, and the views with ids
        // at 4 to 7.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside slot 0. layout_report_date goes to slot 1,
        // layout_report_account_table_header to slot 2 and layout_conversion_summary_ts to slot 3,
        // matched by position across the three arrays.
        includes.setIncludes(0,
                new String[]{"layout_report_date", "layout_report_account_table_header", "layout_conversion_summary_ts"},
                new int[]{1, 2, 3},
                new int[]{R.layout.layout_report_date, R.layout.layout_report_account_table_header, R.layout.layout_conversion_summary_ts});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.briderix.pie.R.id.line1, 4);
        viewsWithIds.put(com.briderix.pie.R.id.layout_refresh, 5);
        viewsWithIds.put(com.briderix.pie.R.id.recycler_view, 6);
        viewsWithIds.put(com.briderix.pie.R.id.txt_empty, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReportListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot used, 7 for txt_empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ReportListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes headerBinding as a BetRecordListBinding, slot 1 becomes loadingBinding,
        // and slot 2 becomes emptyBinding as a ReportTableHeaderBinding. The local field count of
        // 3 sits below the flag bit 0x8 set in invalidateAll, which is bit 3.
        super(bindingComponent, root, 3
            , (BetRecordListBinding) bindings[3]
            , (ReportDateBinding) bindings[1]
            , (com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout) bindings[5]
            , (ReportTableHeaderBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]            , (android.widget.TextView) bindings[7]
            );
        // The root ConstraintLayout's tag is cleared after mapping, and this binding is then
        // stored on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set.
                mDirtyFlags = 0x8L;
        }
        // All three nested bindings are marked dirty before requestRebind, in the same order
        // executeBindings later runs them.
        loadingBinding.invalidateAll();
        emptyBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first pending source in this order: own flags, loadingBinding,
        // emptyBinding, headerBinding.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case is handled, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run within this pass: loadingBinding, then emptyBinding,
        // then headerBinding.
        executeBindingsOn(loadingBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
