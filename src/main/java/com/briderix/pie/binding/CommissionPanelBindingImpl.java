/*
 * Binds a commission panel layout whose root is a pull-to-refresh view. The static table gives
 * thirty id-bearing views slots 1 to 30. The public constructor has mapBindings fill a 31-slot
 * array from the inflated tree, and the private constructor casts those slots into the superclass
 * fields. Nothing is bound to data, so the single dirty flag only records whether a rebind is
 * pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;

public class CommissionPanelBindingImpl extends CommissionPanelBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 0 is absent from this table because it holds the root view; the slots listed here
        // must stay distinct and below the array size of 31 passed to mapBindings.
        viewIds.put(R.id.guide_vertical_percent_50, 1);
        viewIds.put(R.id.main_panel, 2);
        viewIds.put(R.id.layout_today_panel, 3);
        viewIds.put(R.id.tv_today_commission, 4);
        viewIds.put(R.id.tv_today_mycommission, 5);
        viewIds.put(R.id.tv_today_proxycommission, 6);
        viewIds.put(R.id.textView20, 7);
        viewIds.put(R.id.tv_week_mycommission, 8);
        viewIds.put(R.id.label_cur_week, 9);
        viewIds.put(R.id.view52, 10);
        viewIds.put(R.id.tv_yesterday_mycommission, 11);
        viewIds.put(R.id.textView51, 12);
        viewIds.put(R.id.team_bar, 13);
        viewIds.put(R.id.label_team, 14);
        viewIds.put(R.id.tv_huiyuan, 15);
        viewIds.put(R.id.tv_newaddvip, 16);
        viewIds.put(R.id.tv_month_addvip, 17);
        viewIds.put(R.id.btn_get, 18);
        viewIds.put(R.id.icon_get, 19);
        viewIds.put(R.id.text_get, 20);
        viewIds.put(R.id.label_can_get, 21);
        viewIds.put(R.id.tv_claim_amount, 22);
        viewIds.put(R.id.note, 23);
        viewIds.put(R.id.btn_aline_manage, 24);
        viewIds.put(R.id.btn_query_performance, 25);
        viewIds.put(R.id.btn_commission_record, 26);
        viewIds.put(R.id.btn_my_team, 27);
        viewIds.put(R.id.btn_query_subordinate, 28);
        viewIds.put(R.id.btn_share, 29);
        viewIds.put(R.id.btn_faq, 30);
    }

    public CommissionPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers the root in slot 0 plus the thirty slots listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewIds));
    }
    private CommissionPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked at run time, so a layout view whose type differs from its cast
        // throws ClassCastException; for example, slot 1 must be a Guideline. Arguments follow the
        // superclass parameter order, not slot order, and the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // the pull-to-refresh layout is the root view of this layout
        pullRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }
    /**
     * -1 leaves every bit set until the constructor calls invalidateAll().
     */
    private long dirtyFlags = -1;
    /**
     * Overwrites the flags with the single bit 0x1 instead of OR-ing it in, which also replaces
     * the initial -1; requestRebind runs only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any id and value, yet stores nothing and schedules no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No field is observed, since the superclass got a count of 0, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The read and the clear happen together under the lock, so a flag set by invalidateAll on
     * another thread is either seen here or kept for the next pass. No view is updated; the only
     * effect is that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
