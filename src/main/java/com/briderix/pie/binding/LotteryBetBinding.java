/*
 * Casts nine views found by mapBindings into BaseLotteryBetBinding's constructor. Slot 0 is the
 * root ConstraintLayout, and slots 1 to 8 come from the ids registered in VIEWS_WITH_IDS. Nothing
 * is bound to data, so invalidateAll sets one dirty bit and requests a rebind, and executeBindings
 * clears the flags without touching any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class LotteryBetBinding extends BaseLotteryBetBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.txt_bet_user_count, 1);
        VIEWS_WITH_IDS.put(R.id.txt_bet_amount, 2);
        VIEWS_WITH_IDS.put(R.id.txt_hot_miss, 3);
        VIEWS_WITH_IDS.put(R.id.txt_history_amount, 4);
        VIEWS_WITH_IDS.put(R.id.layout_number, 5);
        VIEWS_WITH_IDS.put(com.briderix.pie.R.id.txt_name, 6);
        VIEWS_WITH_IDS.put(R.id.txt_odds, 7);
        VIEWS_WITH_IDS.put(R.id.view_dim, 8);
    }

    /**
     * Begins at -1L, with all bits set, until the constructor's invalidateAll replaces it with 1L.
     */
    private long mDirtyFlags = -1L;

    public LotteryBetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private LotteryBetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers. For example,
        // txt_bet_amount (slot 2) is passed before txt_bet_user_count (slot 1).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[7], (View) bindings[8]);

        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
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
        // Nonzero while a rebind is owed; executeBindings sets it back to 0.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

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
        return true;
    }

}
