/*
 * Maps an existing view tree into RefreshListBindingBase. Two included layouts become nested
 * bindings, and four views with ids become fields, all taken from a 7-slot array filled by
 * mapBindings. This binding keeps a dirty-flag word and forwards invalidation, pending checks and
 * execution to both nested bindings. No variable or observable field drives any view, so
 * executeBindings only clears the flags and runs the children.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RefreshListBinding2 extends RefreshListBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The seven slots are the root at 0, the two includes at 1 and 2, and the views with ids
        // at 3 to 6.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside the view at slot 0. Entries of the three arrays match by
        // position: layout_report_date fills slot 1 and layout_conversion_summary fills slot 2.
        includes.setIncludes(0,
                new String[]{"layout_report_date", "layout_conversion_summary"},
                new int[]{1, 2},
                new int[]{com.briderix.pie.R.layout.layout_report_date, com.briderix.pie.R.layout.layout_conversion_summary});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.briderix.pie.R.id.line1, 3);
        viewsWithIds.put(com.briderix.pie.R.id.layout_refresh, 4);
        viewsWithIds.put(com.briderix.pie.R.id.recycler_view, 5);
        viewsWithIds.put(com.briderix.pie.R.id.txt_empty, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RefreshListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot used, 6 for txt_empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to BetRecordBinding and becomes toolbarBinding; slot 1 is cast to
        // ReportDateBinding and becomes loadingBinding. The local field count of 2 sits below the
        // flag bit 0x4 used in invalidateAll, which is bit 2.
        super(bindingComponent, root, 2
            , (BetRecordBinding) bindings[2]
            , (ReportDateBinding) bindings[1]
            , (com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the ConstraintLayout root. Its tag is cleared once mapping is done, and
        // setRootTag then stores this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Any nonzero value means this binding itself has pending
                // work.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated before requestRebind, so the coming pass finds them
        // dirty too.
        loadingBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first pending source it finds, checking in order: own flags, then
        // loadingBinding, then toolbarBinding.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case is handled, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; no view of this binding is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in this same pass, loadingBinding
        // first and toolbarBinding second.
        executeBindingsOn(loadingBinding);
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
