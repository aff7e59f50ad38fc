/*
 * Locates the 23 views of a report summary screen and keeps two included child bindings, the empty
 * view and the table header, in step with it. Invalidation, pending-work checks and binding passes
 * are forwarded to both children, empty view first. The outer root and an inner container each
 * host an include, and the remaining views come from an id-to-slot map. No variables are bound, so
 * its own dirty bit only says a pass is owed.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class ReportSummaryBindingImpl extends ReportSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the outer root, 1 the inner container, 2 and 3 the two includes, and 4 to
        // 22 the mapped ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The first argument names the slot of the hosting view: the root at slot 0 hosts the
        // empty-view include in slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_empty_view"},
            new int[] {2},
            new int[] {R.layout.layout_empty_view});
        // The container in slot 1 hosts the table-header include in slot 3.
        sIncludes.setIncludes(1, new String[] {"layout_report_account_table_header"},
            new int[] {3},
            new int[] {R.layout.layout_report_account_table_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.layout_refresh, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 7);
        sViewsWithIds.put(R.id.txt_empty, 8);
        sViewsWithIds.put(R.id.layout_summary, 9);
        sViewsWithIds.put(R.id.guide_vertical1, 10);
        sViewsWithIds.put(R.id.guide_horizontal1, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.c16, 12);
        sViewsWithIds.put(R.id.show1, 13);
        sViewsWithIds.put(R.id.txt1, 14);
        sViewsWithIds.put(R.id.betTotalAmount, 15);
        sViewsWithIds.put(R.id.txt3, 16);
        sViewsWithIds.put(R.id.winTotalAmount, 17);
        sViewsWithIds.put(R.id.txt2, 18);
        sViewsWithIds.put(R.id.totalRechargeAmount, 19);
        sViewsWithIds.put(R.id.txt4, 20);
        sViewsWithIds.put(R.id.totalWithdrawAmount, 21);
        sViewsWithIds.put(R.id.checkAll, 22);
    }
    // views
    @NonNull
    private final FrameLayout mRootView;

    public ReportSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must equal the 23 given to the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ReportSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence; for
        // example, the bet total text from slot 15 comes first.
        super(bindingComponent, root, 2
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (LoginBinding) bindings[2]
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (PiePullRefreshLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ReportTableHeaderBinding) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            );
        // Slot 1 has no id entry, so it is found through its binding tag, which is cleared here
        // just as the root's is.
        this.layoutRoot.setTag(null);
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set, and it marks a full refresh; there are no variable
                // bits.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so the refresh reaches the included layouts.
        emptyView.invalidateAll();
        layoutTableHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending child makes this binding report pending work too; the header is checked only
        // if the empty view has none.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (layoutTableHeader.hasPendingBindings()) {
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
            // The bits are cleared but not read, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
        // Children are bound within this pass, empty view first, so they update together with the
        // parent.
        executeBindingsOn(this.emptyView);
        executeBindingsOn(this.layoutTableHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
