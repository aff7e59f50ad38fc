/*
 * Binds twenty views collected by mapBindings into BaseLotteryHistoryBinding. They are a root
 * ConstraintLayout, a Guideline, two LinearLayouts and sixteen TextViews, ten of which form two
 * runs of five digit views (slots 9 to 13 and 15 to 19). The binding holds no variables; its only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears under the object's
 * lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class LotteryHistoryBinding extends BaseLotteryHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.guide_horizontal1, 1);
        VIEWS_WITH_IDS.put(R.id.txt_bet_user_count, 2);
        VIEWS_WITH_IDS.put(R.id.txt_bet_amount, 3);
        VIEWS_WITH_IDS.put(R.id.txt_hot_miss, 4);
        VIEWS_WITH_IDS.put(R.id.txt_history_amount, 5);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.txt_name, 6);
        VIEWS_WITH_IDS.put(R.id.txt_odds, 7);
        VIEWS_WITH_IDS.put(R.id.layout_digit1, 8);
        VIEWS_WITH_IDS.put(R.id.txt_digit1, 9);
        VIEWS_WITH_IDS.put(R.id.txt_digit2, 10);
        VIEWS_WITH_IDS.put(R.id.txt_digit3, 11);
        VIEWS_WITH_IDS.put(R.id.txt_digit4, 12);
        VIEWS_WITH_IDS.put(R.id.txt_digit5, 13);
        VIEWS_WITH_IDS.put(R.id.layout_digit2, 14);
        VIEWS_WITH_IDS.put(R.id.txt_digit6, 15);
        VIEWS_WITH_IDS.put(R.id.txt_digit7, 16);
        VIEWS_WITH_IDS.put(R.id.txt_digit8, 17);
        VIEWS_WITH_IDS.put(R.id.txt_digit9, 18);
        VIEWS_WITH_IDS.put(R.id.txt_digit10, 19);
    }

    /**
     * All bits are set (-1L) until the constructor's invalidateAll writes 1L.
     */
    private long mDirtyFlags = -1L;

    public LotteryHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots hold the root and the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private LotteryHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from the slot order: txt_digit10 (slot 19) comes right
        // after txt_digit1 (slot 9), followed by slots 10 to 18. Moving a view therefore means
        // changing both the id map and this list.
        super(bindingComponent, root, 0, (Guideline) bindings[1],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[8],
                (LinearLayout) bindings[14], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[9],
                (TextView) bindings[19], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[18], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[7]);
        // Clears the root's mapBindings marker tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a rebind rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() has cleared the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Nothing is observed, so this always returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Accepts every variable id and value without storing either.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
