/*
 * Maps a layout with twenty-eight view slots and no variables onto the view parameters of
 * FragmentC2cTradingHallBinding. mapBindings walks the inflated hierarchy, placing the views
 * listed in viewIds by id and slot 0 by its tag. The private constructor then casts each slot to
 * the type the parent expects. invalidateAll raises a locked flag word and schedules a pass, and
 * executeBindings clears it, since nothing here is bound to data.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.QDWebView;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class WalletCenterBinding extends FragmentC2cTradingHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    // dirty flag
    private long pendingFlags = -1;

    public WalletCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slots 0 through 27. A new view needs this raised, a viewIds entry and an
        // argument in the parent's position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewIds));
    }

    private WalletCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.btn_withdraw is slot 15 and becomes the second argument as a Button, while slot 16
        // goes first. Slot 27 is cast to QDWebView, so the view with that id must be that class.
        super(bindingComponent, root, 0 
            , (Button) bindings[16]
            , (Button) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[17]
            , (QDWebView) bindings[27]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[20]
            , (PiePullRefreshLayout) bindings[0]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[19]
            , (View) bindings[26]
        );
        // initialize with bindings
        this.refreshLayout.setTag(null);
        // Slot 0 is located by tag rather than id, and that tag is cleared once the view is
        // mapped. This then records the binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit replaces the -1 start value.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is nothing to match and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags together under the lock, so an invalidateAll arriving
            // meanwhile is either cleared by this pass or left for the next one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without keeping the value.
        boolean isVariableSet = true;
        return isVariableSet;
    }

    static {
        // Every index from 1 to 27 appears exactly once.
        viewIds = new SparseIntArray();
        // Ids are listed in slot order, so a slot's entry can be found by its number. Slots 19 and
        // 26 are cast to plain View in the constructor.
        viewIds.put(R.id.contentLayout1, 1);
        viewIds.put(R.id.tv_username, 2);
        viewIds.put(R.id.tv_username_value, 3);
        viewIds.put(R.id.ll_credit_score, 4);
        viewIds.put(R.id.iv_credit_score, 5);
        viewIds.put(R.id.tv_credit_score, 6);
        viewIds.put(R.id.tv_credit_score_value, 7);
        viewIds.put(R.id.tv_available_amount_title, 8);
        viewIds.put(com.briderix.pie.R.id.blu, 9);
        viewIds.put(R.id.tv_available_amount_value, 10);
        viewIds.put(R.id.tv_today_recharge_count, 11);
        viewIds.put(R.id.tv_today_recharge_count_value, 12);
        viewIds.put(R.id.tv_today_withdrawal_count, 13);
        viewIds.put(R.id.tv_today_withdrawal_count_value, 14);
        viewIds.put(R.id.btn_withdraw, 15);
        viewIds.put(com.briderix.pie.R.id.h8, 16);
        viewIds.put(R.id.contentLayout2, 17);
        viewIds.put(R.id.tv_trading_order_title, 18);
        viewIds.put(R.id.view_line1, 19);
        viewIds.put(R.id.ll_order_title, 20);
        viewIds.put(com.briderix.pie.R.id.bn2, 21);
        viewIds.put(com.briderix.pie.R.id.bic, 22);
        viewIds.put(com.briderix.pie.R.id.b_o, 23);
        viewIds.put(com.briderix.pie.R.id.bli, 24);
        viewIds.put(R.id.recyclerView_trading_order, 25);
        viewIds.put(R.id.view_line2, 26);
        viewIds.put(com.briderix.pie.R.id.ss, 27);
    }
}
