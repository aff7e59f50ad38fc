/*
 * Builds a binding over thirteen views. mapBindings fills slot 0 with the root ConstraintLayout
 * and slots 1 to 12 from VIEWS_WITH_IDS. The private constructor casts them into
 * BaseLotteryDigitBinding, including a LinearLayout at slot 7 and five TextViews at slots 8 to 12.
 * The only state is a dirty-flag word guarded by the object's lock; with no variables, a rebind
 * only resets it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class LotteryDigitBinding extends BaseLotteryDigitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.txt_bet_user_count, 1);
        VIEWS_WITH_IDS.put(R.id.txt_bet_amount, 2);
        VIEWS_WITH_IDS.put(R.id.txt_hot_miss, 3);
        VIEWS_WITH_IDS.put(R.id.txt_history_amount, 4);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.txt_name, 5);
        VIEWS_WITH_IDS.put(R.id.txt_odds, 6);
        VIEWS_WITH_IDS.put(R.id.layout_digit1, 7);
        VIEWS_WITH_IDS.put(R.id.txt_digit1, 8);
        VIEWS_WITH_IDS.put(R.id.txt_digit2, 9);
        VIEWS_WITH_IDS.put(R.id.txt_digit3, 10);
        VIEWS_WITH_IDS.put(R.id.txt_digit4, 11);
        VIEWS_WITH_IDS.put(R.id.txt_digit5, 12);
    }

    private long mDirtyFlags = -1L;

    public LotteryDigitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must exceed the highest registered slot, 12, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }


    private LotteryDigitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 to 12 are passed in order, while slots 4 and 3 come in reverse. Each cast must
        // match the layout's view type, or a ClassCastException results.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[7], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[6]);
        // Clears the marker tag left on the root for mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The super call passes 0 local fields, so nothing is observed and this always returns false.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is accepted and discarded, and true is reported.
        return true;
    }

}
