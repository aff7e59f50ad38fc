/*
 * Binds a scrolling form layout to the fields of AbstractWithdrawBinding. The form has money and
 * rate rows, two amount inputs, a split choice of two radio buttons, card and QR code rows and a
 * next button. The public constructor maps the tree into 36 slots, and the private one casts each
 * slot into the superclass and registers the root. With no variables, observed fields or includes,
 * the remaining methods only set, test and clear one dirty bit.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briderix.pie.R;

public class WithdrawBinding extends AbstractWithdrawBinding {

    /**
     * Null, so mapBindings resolves no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Ids take slots 1 to 35; the 36 in the public constructor is that highest slot plus one
        // for the root at 0.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title_ctc, 1);
        viewsWithIds.put(R.id.tv_all_money, 2);
        viewsWithIds.put(R.id.usdt_money_view, 3);
        viewsWithIds.put(R.id.usdt_money, 4);
        viewsWithIds.put(R.id.usdt_hl_view, 5);
        viewsWithIds.put(R.id.usdt_hl_money, 6);
        viewsWithIds.put(R.id.e_du, 7);
        viewsWithIds.put(R.id.int_tx, 8);
        viewsWithIds.put(com.briderix.pie.R.id.edt_amount, 9);
        viewsWithIds.put(R.id.ll_my_currency, 10);
        viewsWithIds.put(R.id.tv_my_currency, 11);
        // tv_detachable and tv_undetachable, at slots 13 and 14, are cast to RadioButton below, so
        // those ids must name radio buttons in the layout.
        viewsWithIds.put(R.id.ll_is_allow_split, 12);
        viewsWithIds.put(R.id.tv_detachable, 13);
        viewsWithIds.put(R.id.tv_undetachable, 14);
        viewsWithIds.put(R.id.ll_split_min_amount, 15);
        viewsWithIds.put(com.briderix.pie.R.id.tv_split_min_amount, 16);
        viewsWithIds.put(R.id.edt_split_min_amount, 17);
        viewsWithIds.put(R.id.tv_split_min_amount_all, 18);
        viewsWithIds.put(R.id.tv_withdraw_count, 19);
        viewsWithIds.put(R.id.change_card, 20);
        viewsWithIds.put(R.id.with_logo_iv, 21);
        viewsWithIds.put(R.id.tv_bank_card, 22);
        viewsWithIds.put(R.id.real_name_view, 23);
        viewsWithIds.put(R.id.card_title, 24);
        viewsWithIds.put(com.briderix.pie.R.id.tv_name, 25);
        viewsWithIds.put(R.id.no_view, 26);
        viewsWithIds.put(R.id.card_no, 27);
        viewsWithIds.put(R.id.tv_card, 28);
        viewsWithIds.put(R.id.ctc_copy, 29);
        viewsWithIds.put(R.id.rl_qr_code, 30);
        viewsWithIds.put(R.id.tv_qr_code_title, 31);
        viewsWithIds.put(R.id.iv_qr_code_value, 32);
        viewsWithIds.put(R.id.bank_view, 33);
        viewsWithIds.put(R.id.tv_blank, 34);
        viewsWithIds.put(R.id.ctc_next, 35);
    }
    // pending rebind flags; -1 until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView root;

    public WithdrawBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array by id, so every slot number
        // used below must match an entry in viewsWithIds or be 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, viewsWithIds));
    }
    private WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[9]
        // (edt_amount) and bindings[17] (edt_split_min_amount) are the two EditText arguments, and
        // bindings[21] (with_logo_iv) comes last. A view missing from the layout passes null
        // through its cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            );
        // The cast requires the layout root to be a ScrollView; otherwise construction fails with
        // ClassCastException.
        this.root = (android.widget.ScrollView) bindings[0];
        this.root.setTag(null);
        // Registers this binding on the root view so that it can be fetched from the view later.
        setRootTag( root );
        // Replaces the initial all-ones value with the single rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is 1 << 0: no local fields are counted, so bit 0 stands for a full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 held before the constructor's
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable)  {
        // Returns true for any id and drops the value, since no field holds variables.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields this returns false for every change, so observable changes
        // never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock pairs with invalidateAll's locked write. After this runs,
        // hasPendingBindings returns false until the next invalidation; no view is set here.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
