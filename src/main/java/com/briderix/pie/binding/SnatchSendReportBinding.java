/*
 * Binds a report layout with a ConstraintLayout root that embeds a date layout through an include.
 * The public constructor has mapBindings fill a 17-slot array from the include table and the id
 * table. The private constructor casts those slots into ReportBaseBinding's fields. Rebinding is
 * kept in step with the included dateInclude: invalidating it, checking it for pending work and
 * executing its bindings all happen alongside this binding's own.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

/**
 * The include sits inside the root (index 0) and takes slot 1, which is why bindings[1] is cast to
 * ReportDateBinding below.
 */
public class SnatchSendReportBinding extends ReportBaseBinding { @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17); static { includedLayouts.setIncludes(0, new String[] {"layout_report_date_without_profit"}, new int[] {1}, new int[] {R.layout.layout_report_date_without_profit}); }
    /**
     * Ids fill slots 2 to 16 because slots 0 and 1 belong to the root and the include. A new id
     * would need slot 17, and both counts of 17 would have to grow with it.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds; static { viewsWithIds = new SparseIntArray(); viewsWithIds.put(R.id.ll_switch, 2); viewsWithIds.put(R.id.ll_snatch, 3); viewsWithIds.put(R.id.tv_snatch_title, 4); viewsWithIds.put(R.id.tv_snatch_title_line, 5); viewsWithIds.put(R.id.ll_send, 6); viewsWithIds.put(R.id.tv_send_title, 7); viewsWithIds.put(R.id.tv_send_title_line, 8); viewsWithIds.put(R.id.v_line_0, 9); viewsWithIds.put(R.id.v_line_1, 10); viewsWithIds.put(R.id.ll_date_select, 11); viewsWithIds.put(com.briderix.pie.R.id.a2v, 12); viewsWithIds.put(com.briderix.pie.R.id.a2w, 13); viewsWithIds.put(com.briderix.pie.R.id.a2x, 14); viewsWithIds.put(R.id.v_line_2, 15); viewsWithIds.put(com.briderix.pie.R.id.av7, 16); }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1; public SnatchSendReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds)); }
    private SnatchSendReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names do not follow the ids. snatchLayout receives slot 11 (ll_date_select),
        // dateLayout slot 3 (ll_snatch), emptyText slot 7 (tv_send_title) and sendTitleText slot 4
        // (tv_snatch_title). Check the slot, not the name, before changing either side.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ReportDateBinding) bindings[1]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[15]
        ); this.rootLayout = (ConstraintLayout) bindings[0]; this.rootLayout.setTag(null); setRootTag(root); invalidateAll(); }
    @Override
    public void invalidateAll() { synchronized (this) { dirtyFlags = 0x2L; }
        // Invalidating dateInclude here makes its hasPendingBindings return true.
        // executeBindingsOn then rebinds it in the same pass as this binding.
        dateInclude.invalidateAll(); requestRebind(); }
    @Override
    public boolean hasPendingBindings() { synchronized (this) { if (dirtyFlags != 0) { return true; } } if (dateInclude.hasPendingBindings()) { return true; } return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() { long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so a concurrent invalidateAll is not
        // lost. The included binding is then executed outside the lock.
        synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0x0L; } executeBindingsOn(dateInclude);
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; } }
