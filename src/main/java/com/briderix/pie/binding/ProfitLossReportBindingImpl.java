/*
 * Builds the profit-and-loss report binding from a layout with two LinearLayout panels and five
 * included layouts. The static block tells mapBindings which include goes in which slot, and the
 * constructor casts the 11 slots into the superclass fields. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag and then pass through to the five nested
 * bindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;

public class ProfitLossReportBindingImpl extends ProfitLossReportBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // 11 matches the bindings array size. setIncludes(0, ...) places layout_report_date inside
        // slot 0, the top panel, at slot 2. setIncludes(1, ...) places four item_profit_loss
        // includes inside slot 1, the bottom panel, at slots 3 to 6.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[] {"layout_report_date"}, new int[] {2}, new int[] {com.briderix.pie.R.layout.layout_report_date});
        includedLayouts.setIncludes(1, new String[]{"item_profit_loss", "item_profit_loss", "item_profit_loss", "item_profit_loss"}, new int[]{3, 4, 5, 6},
            new int[]{com.briderix.pie.R.layout.item_profit_loss, com.briderix.pie.R.layout.item_profit_loss, com.briderix.pie.R.layout.item_profit_loss,
                com.briderix.pie.R.layout.item_profit_loss});
        // Plain id-bearing views take slots 7 to 10, after the include slots.
        viewIds.put(R.id.layout_refresh, 7);
        viewIds.put(com.briderix.pie.R.id.recycler_view, 8);
        viewIds.put(R.id.content_root, 9);
        viewIds.put(R.id.tv_sum_profit_loss, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout topPanel;
    @NonNull
    private final android.widget.LinearLayout bottomPanel;

    public ProfitLossReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    private ProfitLossReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count passed to the superclass. Include slots do not follow
        // letter order: C is slot 3, A slot 4, B slot 5 and D slot 6, so reordering the includes
        // in the layout changes which field receives which row.
        super(bindingComponent, root, 5
            , (android.widget.ScrollView) bindings[9]
            , (com.briderix.pie.binding.DescItemBaseBinding) bindings[4]
            , (com.briderix.pie.binding.ReportDateBinding) bindings[2]
            , (com.briderix.pie.binding.DescItemBaseBinding) bindings[5]
            , (com.briderix.pie.binding.DescItemBaseBinding) bindings[3]
            , (com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout) bindings[7]
            , (com.briderix.pie.binding.DescItemBaseBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.topPanel = (android.widget.LinearLayout) bindings[0];
        this.topPanel.setTag(null);
        this.bottomPanel = (android.widget.LinearLayout) bindings[1];
        this.bottomPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, just above the five local field slots passed to the superclass.
                dirtyFlags = 0x20L;
        }
        // Each nested binding is invalidated too, in slot order 2 to 6, so a full rebind also
        // refreshes the included layouts.
        reportDate.invalidateAll();
        itemProfitLossC.invalidateAll();
        itemProfitLossA.invalidateAll();
        itemProfitLossB.invalidateAll();
        itemProfitLossD.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flag first, then each nested binding, returning true at the first
     * one with pending work; it returns false only when all six are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (reportDate.hasPendingBindings()) {
            return true;
        }
        if (itemProfitLossC.hasPendingBindings()) {
            return true;
        }
        if (itemProfitLossA.hasPendingBindings()) {
            return true;
        }
        if (itemProfitLossB.hasPendingBindings()) {
            return true;
        }
        if (itemProfitLossD.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * After clearing its own flag, runs the pending work of each nested binding through
     * executeBindingsOn, in the same slot order as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(reportDate);
        executeBindingsOn(itemProfitLossC);
        executeBindingsOn(itemProfitLossA);
        executeBindingsOn(itemProfitLossB);
        executeBindingsOn(itemProfitLossD);
    }
}
