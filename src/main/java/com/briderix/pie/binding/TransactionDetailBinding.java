/*
 * Connects a transaction detail layout to AbstractTransactionDetailBinding. The static table puts
 * 23 view ids in slots 1 to 23, mapBindings fills a 24-entry array, and the private constructor
 * casts every slot, root included, for the parent. This class keeps no root field of its own; slot
 * 0 is handed to the parent as a ConstraintLayout. Nothing is data-bound, so state after
 * construction is just dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TransactionDetailBinding extends AbstractTransactionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // dirty flag
    private long dirtyFlags = -1;

    /**
     * Always false: with 0 observable fields, no local field id can reach this switch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Reads and zeroes the flags in one locked step so a concurrent invalidateAll is not lost;
        // no view work follows.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    static {
        // The slots run from 1 to 21 with no gaps.
        viewIdIndexes.put(R.id.tv_header_title, 1);
        viewIdIndexes.put(R.id.tv_header_subtitle, 2);
        viewIdIndexes.put(R.id.iv_header_icon, 3);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_transaction_amount, 4);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_transaction_amount_value, 5);
        viewIdIndexes.put(com.briderix.pie.R.id.view_line1, 6);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_mode_payment_title, 7);
        viewIdIndexes.put(com.briderix.pie.R.id.iv_mode_payment_icon, 8);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_mode_payment, 9);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_mode_payment_value, 10);
        viewIdIndexes.put(com.briderix.pie.R.id.iv_mode_payment_copy, 11);
        viewIdIndexes.put(com.briderix.pie.R.id.rl_transfer_screenshot, 12);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_transfer_screenshot_title, 13);
        viewIdIndexes.put(com.briderix.pie.R.id.iv_transfer_screenshot_value, 14);
        viewIdIndexes.put(com.briderix.pie.R.id.view_line2, 15);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_create_time, 16);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_create_time_value, 17);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_payment_time, 18);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_payment_time_value, 19);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_confirm_time, 20);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_confirm_time_value, 21);
        viewIdIndexes.put(com.briderix.pie.R.id.iv_order_no_copy, 22);
        // The table continues past 21 to slots 22 and 23, which the constructor passes as the
        // final ImageView and TextView; slot 23 is why the array has 24 entries.
        viewIdIndexes.put(com.briderix.pie.R.id.tv_order_no_value, 23);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since hasPendingBindings tests only for nonzero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, when dirtyFlags is -1, until executeBindings resets it to 0.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public TransactionDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View rootView) {
        // mapBindings runs inside this() because the private constructor must call super before
        // any other statement.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 24, includes, viewIdIndexes));
    }

    private TransactionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the first view argument, and the rest follow the parent's order;
        // for example, slot 11 comes second and slot 3 fourth. A view of the wrong type throws
        // ClassCastException at this call.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
        );
        // rootLayout is not declared in this class, so this line writes through a field inherited
        // from the parent.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Requested after every argument reaches the parent, so the first bind runs on a complete
        // object and the flags move from -1 to 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
