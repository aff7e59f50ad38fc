/*
 * Binds the agent commission screen, whose root view is a PiePullRefreshLayout, to the view fields
 * of AgentCommissionBaseBinding. The public constructor has mapBindings walk the inflated tree
 * into a 22-slot array, and sViewsWithIds puts each id-bearing view at a fixed index. The private
 * constructor then casts those slots by position into the parent's constructor. The layout has no
 * variables or observable fields, so the only binding work is tracking mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class AgentCommissionBinding extends AgentCommissionBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the 21
     * ids fill slots 1 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, every bit set, so a fresh binding reports pending work; each read and write
     * below happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.tv_today_commission, 2);
        sViewsWithIds.put(R.id.tv_today_mycommission, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.tv_today_proxycommission, 5);
        sViewsWithIds.put(R.id.team_bar, 6);
        sViewsWithIds.put(R.id.label_team, 7);
        sViewsWithIds.put(R.id.tv_huiyuan, 8);
        sViewsWithIds.put(R.id.tv_newaddvip, 9);
        sViewsWithIds.put(R.id.tv_month_addvip, 10);
        sViewsWithIds.put(R.id.summary, 11);
        sViewsWithIds.put(R.id.tv_week_mycommission, 12);
        sViewsWithIds.put(R.id.tv_yesterday_mycommission, 13);
        sViewsWithIds.put(R.id.label_can_get, 14);
        sViewsWithIds.put(R.id.tv_claim_amount, 15);
        sViewsWithIds.put(R.id.btn_get, 16);
        sViewsWithIds.put(R.id.btn_commission_record, 17);
        sViewsWithIds.put(R.id.btn_my_team, 18);
        sViewsWithIds.put(R.id.btn_share, 19);
        sViewsWithIds.put(R.id.btn_query_performance, 20);
        sViewsWithIds.put(R.id.btn_faq, 21);
    }

    public AgentCommissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 22 must cover the root at slot 0 plus the highest mapped slot, 21, or
        // mapBindings has nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private AgentCommissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by slot number, not by id order: for example R.id.btn_get is slot 16,
        // so bindings[16] becomes the third view argument as a TextView. The sequence must match
        // the parent constructor's parameter list.
        super(bindingComponent, root, 0, (LinearLayout) bindings[17], (FrameLayout) bindings[21],
                (TextView) bindings[16], (FrameLayout) bindings[18], (FrameLayout) bindings[20],
                (FrameLayout) bindings[19], (ConstraintLayout) bindings[1], (TextView) bindings[14],
                (TextView) bindings[7], (PiePullRefreshLayout) bindings[0], (LinearLayout) bindings[11],
                (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[13]);
        // The root is the refresh layout itself at slot 0, so the tag mapBindings used to find it
        // is cleared on refreshLayout, as there is no separate root field.
        refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag because the parent was given zero local fields.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change notification is ignored and none of them
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
