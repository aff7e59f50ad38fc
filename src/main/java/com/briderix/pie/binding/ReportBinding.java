/*
 * Binds a report screen built on BaseRefreshListBinding. The root includes three other layouts,
 * which become child bindings at slots 1 to 3, alongside eleven views with ids at slots 4 to 14.
 * Invalidation, pending checks and binding passes are passed on to the base class's swipeLoading,
 * errorState and emptyState bindings, so the report's state stays in step with theirs. Its own
 * flag bits are read and written under the instance monitor, and no variables or observed fields
 * are bound.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class ReportBinding extends BaseRefreshListBinding {

    /**
     * Sized to 15 to match the bindings array. It must be created before the static block calls
     * setIncludes on it, and this initializer runs first because it comes earlier in the class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Assigned in the static block, after sIncludes has been set up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * All bits set until invalidateAll writes 8.
     */
    private long mDirtyFlags = -1L;

    public ReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, three included-layout bindings and eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields reserved by the base class. Slots 1, 3 and
        // 2 arrive as the child bindings created for the includes, so each must have the cast
        // type. Slot 9 is the PiePullRefreshLayout and slot 10 the RecyclerView.
        super(bindingComponent, root, 3, (RelativeLayout) bindings[11], (ImageView) bindings[7], (ImageView) bindings[12], (ReportDateBinding) bindings[1], (BuyLogSummaryBinding) bindings[3], (GuidedCheckBoxBinding) bindings[2], (RelativeLayout) bindings[6], (TextView) bindings[8], (PiePullRefreshLayout) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[13], (TextView) bindings[14], (View) bindings[4], (View) bindings[5]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // The root tag is cleared, this binding is tied to root, and a first pass is requested.
        this.mRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Declares that the root (index 0) includes layout_report_date, layout_report_table_header
        // and layout_buy_log_summary, whose bindings go into slots 1, 2 and 3.
        sIncludes.setIncludes(0, new String[]{"layout_report_date", "layout_report_table_header", "layout_buy_log_summary"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_report_date, R.layout.layout_report_table_header, R.layout.layout_buy_log_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 4);
        sViewsWithIds.put(R.id.view_line2, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.rl_top_bar, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.img_top, 7);
        sViewsWithIds.put(R.id.no_login_text, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.pull_refresh_layout, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.empty_Layout, 11);
        sViewsWithIds.put(R.id.img_empty, 12);
        sViewsWithIds.put(R.id.txt_empty, 13);
        sViewsWithIds.put(R.id.txt_empty2, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, the bit just above the three low bits that match the three local field
            // slots given to the base constructor.
            this.mDirtyFlags = 8;
        }
        // Each child is invalidated as well, so it also rebinds when this binding is fully
        // invalidated.
        this.swipeLoading.invalidateAll();
        this.errorState.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The children are checked after the lock is released. Any one with pending work makes the
        // whole report count as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.swipeLoading.hasPendingBindings()) {
            return true;
        }
        if (this.errorState.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch leaves every field id unhandled, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After clearing its own flags, the report flushes each child's pending bindings in this
        // same pass, in the order swipeLoading, errorState, emptyState.
        executeBindingsOn(this.swipeLoading);
        executeBindingsOn(this.errorState);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps no value.
        return true;
    }
}
