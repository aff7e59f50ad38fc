/*
 * Builds the binding for an inflated layout whose root ConstraintLayout includes three other
 * binding layouts. sIncludes tells mapBindings which include fills which slot, sViewsWithIds
 * places five more views, and the private constructor casts the resulting 9-slot array into the
 * superclass fields. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flag, then forward to reportDate, checkBoxGuide and betSummary in that order.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGameRecordContentBinding2 extends FragmentGameRecordContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit under slot 0: layout_report_date fills slot 1, layout_gamerecord_header
        // slot 2 and layout_gamereport_summary slot 3. So the constructor casts bindings[2] to
        // CheckBoxGuideBaseBinding and bindings[3] to BetSummaryBaseBinding.
        sIncludes.setIncludes(0, new String[]{"layout_report_date", "layout_gamerecord_header", "layout_gamereport_summary"}, new int[]{1, 2, 3}, new int[]{com.briderix.pie.R.layout.layout_report_date, com.briderix.pie.R.layout.layout_gamerecord_header, com.briderix.pie.R.layout.layout_gamereport_summary});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 4 to 8, after the includes; with slot 0 for the root, the array
        // needs 9 entries, the count given to both IncludedLayouts and mapBindings.
        sViewsWithIds.put(com.briderix.pie.R.id.line1, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.line2, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_refresh, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_empty, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentGameRecordContentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameRecordContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.briderix.pie.binding.ReportDateBinding) bindings[1]
            , (com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout) bindings[6]
            , (com.briderix.pie.binding.BetSummaryBaseBinding) bindings[3]
            , (com.briderix.pie.binding.CheckBoxGuideBaseBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The superclass has no field for the root ConstraintLayout, so it is kept here; clearing
        // its tag and calling setRootTag attach this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 3 (0x8) is set here; each included binding keeps its own flags, so each is
            // invalidated separately below.
            mDirtyFlags = 0x8L;
        }
        reportDate.invalidateAll();
        checkBoxGuide.invalidateAll();
        betSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first binding with pending work, checking in the same order as
        // executeBindings.
        if (reportDate.hasPendingBindings()) {
            return true;
        }
        if (checkBoxGuide.hasPendingBindings()) {
            return true;
        }
        if (betSummary.hasPendingBindings()) {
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
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work now, as part of this pass.
        executeBindingsOn(reportDate);
        executeBindingsOn(checkBoxGuide);
        executeBindingsOn(betSummary);
    }
}
