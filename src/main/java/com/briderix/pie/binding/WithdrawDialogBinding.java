/*
 * Maps a dialog layout's forty views with ids, plus its ConstraintLayout root, from a 41-slot
 * array into the fields of FragmentConfirmReceiverDialogBinding. The private constructor casts
 * each slot in the order of the superclass's parameters rather than slot order. The usual flag
 * handling follows: invalidateAll sets 0x1 and schedules a rebind, hasPendingBindings reports
 * whether any flag is set, and executeBindings clears the flags. There are no includes, variables
 * or observable fields.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WithdrawDialogBinding extends com.briderix.pie.binding.FragmentConfirmReceiverDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Ids take consecutive slots 1 to 40, and slot 0 is left for the root. The keypad ids
        // key_one to key_zero and key_delete occupy slots 28 to 39.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.briderix.pie.R.id.layout_pay, 1);
        viewsWithIds.put(com.briderix.pie.R.id.txt_prompt, 2);
        viewsWithIds.put(com.briderix.pie.R.id.iv_header, 3);
        viewsWithIds.put(com.briderix.pie.R.id.divider, 4);
        viewsWithIds.put(com.briderix.pie.R.id.content, 5);
        viewsWithIds.put(com.briderix.pie.R.id.tvCountdown, 6);
        viewsWithIds.put(com.briderix.pie.R.id.tvMoney, 7);
        viewsWithIds.put(com.briderix.pie.R.id.layout_content, 8);
        viewsWithIds.put(com.briderix.pie.R.id.txt_subject, 9);
        viewsWithIds.put(com.briderix.pie.R.id.txt_amount_desc, 10);
        viewsWithIds.put(com.briderix.pie.R.id.txt_amount, 11);
        viewsWithIds.put(com.briderix.pie.R.id.txt_account, 12);
        viewsWithIds.put(com.briderix.pie.R.id.txt_account_value, 13);
        viewsWithIds.put(com.briderix.pie.R.id.layout_password, 14);
        viewsWithIds.put(com.briderix.pie.R.id.txt_password_one, 15);
        viewsWithIds.put(com.briderix.pie.R.id.txt_password_two, 16);
        viewsWithIds.put(com.briderix.pie.R.id.txt_password_three, 17);
        viewsWithIds.put(com.briderix.pie.R.id.txt_password_four, 18);
        viewsWithIds.put(com.briderix.pie.R.id.txt_password_five, 19);
        viewsWithIds.put(com.briderix.pie.R.id.txt_password_six, 20);
        viewsWithIds.put(com.briderix.pie.R.id.tv_prompt_withdrawal, 21);
        viewsWithIds.put(com.briderix.pie.R.id.txt_up_password, 22);
        viewsWithIds.put(com.briderix.pie.R.id.txt_forget_password, 23);
        viewsWithIds.put(com.briderix.pie.R.id.btnClose, 24);
        viewsWithIds.put(com.briderix.pie.R.id.btnConfirm, 25);
        viewsWithIds.put(com.briderix.pie.R.id.view_ignored_1, 26);
        viewsWithIds.put(com.briderix.pie.R.id.layout_key_root, 27);
        viewsWithIds.put(com.briderix.pie.R.id.key_one, 28);
        viewsWithIds.put(com.briderix.pie.R.id.key_two, 29);
        viewsWithIds.put(com.briderix.pie.R.id.key_three, 30);
        viewsWithIds.put(com.briderix.pie.R.id.key_four, 31);
        viewsWithIds.put(com.briderix.pie.R.id.key_five, 32);
        viewsWithIds.put(com.briderix.pie.R.id.key_six, 33);
        viewsWithIds.put(com.briderix.pie.R.id.key_seven, 34);
        viewsWithIds.put(com.briderix.pie.R.id.key_eight, 35);
        viewsWithIds.put(com.briderix.pie.R.id.key_nine, 36);
        viewsWithIds.put(com.briderix.pie.R.id.key_dot, 37);
        viewsWithIds.put(com.briderix.pie.R.id.key_zero, 38);
        viewsWithIds.put(com.briderix.pie.R.id.key_delete, 39);
        viewsWithIds.put(com.briderix.pie.R.id.ivClose, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WithdrawDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots cover the root plus the highest index, 40 for ivClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includes, viewsWithIds));
    }
    private WithdrawDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. The keypad TextViews arrive
        // as slots 37, 35, 32, 31, 36, 28, 34, 33, 30, 29, 38 (key_dot, key_eight, key_five,
        // key_four, key_nine, key_one, key_seven, key_six, key_three, key_two, key_zero). The
        // password TextViews arrive as 19, 18, 15, 20, 17, 16. Slot 39 (key_delete) is cast to
        // FrameLayout, and slot 21 (tv_prompt_withdrawal) to QDWebView. Each cast throws
        // ClassCastException if the layout has another type under that id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.briderix.pie.ui.game.QDWebView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[40]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, and this binding
        // is then stored on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit, matching the local field count of 0 passed above.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case is handled, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; no view is updated, so
            // hasPendingBindings reads false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
