/*
 * Binds a scrolling layout of 69 views to the fields of HomeWalletBaseBinding. The views cover
 * status texts, an appeal section, seven image slots and a video, amount and rate rows, card, QR
 * code and screenshot rows, time rows and action buttons. The public constructor maps the inflated
 * tree into a 70-slot array, and the private one casts each slot into the superclass and registers
 * the root. With no variables, no observed fields and no includes, the remaining methods only set,
 * test and clear a single dirty bit.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briderix.pie.R;

public class CtcAppealBinding extends HomeWalletBaseBinding {

    /**
     * No include tags, so mapBindings inflates no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Ids take slots 1 to 69, with slot 0 kept for the root. Adding a view means adding a new
        // slot here, raising the count in the public constructor and adding a matching argument in
        // the superclass call.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ctc_order, 1);
        viewsWithIds.put(R.id.title_ctc, 2);
        // The fully qualified com.briderix.pie.R and the imported R name the same class, so both
        // forms address the same id table.
        viewsWithIds.put(com.briderix.pie.R.id.tv_status, 3);
        viewsWithIds.put(com.briderix.pie.R.id.tv_status_desc, 4);
        viewsWithIds.put(R.id.appeal_second_view, 5);
        viewsWithIds.put(R.id.mark, 6);
        viewsWithIds.put(R.id.ctc_appeal_button, 7);
        viewsWithIds.put(R.id.ctc_appeal_view, 8);
        viewsWithIds.put(R.id.ctc_content, 9);
        viewsWithIds.put(R.id.img_title, 10);
        viewsWithIds.put(R.id.layout_img, 11);
        // img_one to img_seven occupy slots 12 to 18. The constructor passes them as 12, 16, 15,
        // 13, 18, 17, 14 to follow the superclass parameter order.
        viewsWithIds.put(com.briderix.pie.R.id.img_one, 12);
        viewsWithIds.put(com.briderix.pie.R.id.img_two, 13);
        viewsWithIds.put(com.briderix.pie.R.id.img_three, 14);
        viewsWithIds.put(R.id.img_four, 15);
        viewsWithIds.put(R.id.img_five, 16);
        viewsWithIds.put(R.id.img_six, 17);
        viewsWithIds.put(R.id.img_seven, 18);
        viewsWithIds.put(com.briderix.pie.R.id.img_play, 19);
        viewsWithIds.put(R.id.vdo_title, 20);
        viewsWithIds.put(R.id.img_vdo, 21);
        viewsWithIds.put(R.id.appeal_view, 22);
        viewsWithIds.put(R.id.ctc_appeal, 23);
        viewsWithIds.put(R.id.ctc_detail_view, 24);
        viewsWithIds.put(R.id.bi_view, 25);
        viewsWithIds.put(R.id.bi_money, 26);
        viewsWithIds.put(R.id.tx_jin, 27);
        viewsWithIds.put(R.id.withdraw_money, 28);
        viewsWithIds.put(R.id.ll_is_allow_split, 29);
        viewsWithIds.put(com.briderix.pie.R.id.tv_is_allow_split_title, 30);
        viewsWithIds.put(R.id.tv_is_allow_split_value, 31);
        viewsWithIds.put(R.id.hl_view, 32);
        viewsWithIds.put(R.id.tx_hl, 33);
        viewsWithIds.put(R.id.card_logo_iv, 34);
        viewsWithIds.put(R.id.tv_bank_card, 35);
        viewsWithIds.put(com.briderix.pie.R.id.tv_name, 36);
        viewsWithIds.put(R.id.name_copy, 37);
        viewsWithIds.put(R.id.ll_receipt_account, 38);
        viewsWithIds.put(R.id.tv_no, 39);
        viewsWithIds.put(R.id.tv_card, 40);
        viewsWithIds.put(R.id.ctc_copy, 41);
        viewsWithIds.put(R.id.view_bank, 42);
        viewsWithIds.put(R.id.tv_blank, 43);
        viewsWithIds.put(R.id.rl_qr_code, 44);
        viewsWithIds.put(R.id.tv_qr_code_title, 45);
        viewsWithIds.put(R.id.iv_qr_code_value, 46);
        viewsWithIds.put(R.id.v_line, 47);
        viewsWithIds.put(R.id.send_name_view, 48);
        viewsWithIds.put(R.id.tv_send_name, 49);
        viewsWithIds.put(R.id.rl_transfer_screenshot, 50);
        viewsWithIds.put(R.id.tv_transfer_screenshot_title, 51);
        viewsWithIds.put(R.id.iv_transfer_screenshot_value, 52);
        viewsWithIds.put(R.id.send_four_view, 53);
        viewsWithIds.put(R.id.card_last_tv, 54);
        viewsWithIds.put(R.id.tv_send_four, 55);
        viewsWithIds.put(R.id.ali_view, 56);
        viewsWithIds.put(R.id.tv_ali, 57);
        viewsWithIds.put(R.id.tv_no_code, 58);
        viewsWithIds.put(R.id.ctc_no_copy, 59);
        viewsWithIds.put(R.id.tv_create_time, 60);
        viewsWithIds.put(R.id.ll_payment_time, 61);
        viewsWithIds.put(R.id.tv_payment_time, 62);
        viewsWithIds.put(R.id.ll_confirm_time, 63);
        viewsWithIds.put(R.id.tv_confirm_time, 64);
        viewsWithIds.put(R.id.ok_view, 65);
        viewsWithIds.put(R.id.ctc_no, 66);
        viewsWithIds.put(R.id.ctc_next, 67);
        viewsWithIds.put(R.id.cancel_view, 68);
        viewsWithIds.put(R.id.ctc_cancel, 69);
    }
    // pending rebind flags; -1 until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView root;

    public CtcAppealBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 70 must be larger than the highest slot, 69, because the array holds the root at 0 plus
        // the 69 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, includes, viewsWithIds));
    }
    private CtcAppealBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount because nothing is observed. Arguments follow the superclass
        // parameter order: the first is bindings[56] (ali_view) and the last is bindings[28]
        // (withdraw_money). A slot left empty reaches the superclass as null through its cast. A
        // view whose class differs from the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[69]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[66]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[28]
            );
        // Assigned only after super, since Java permits no field writes before it. The cast
        // requires the layout root to be a ScrollView.
        this.root = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag now that lookup is done; setRootTag then stores this binding
        // under its own key.
        this.root.setTag(null);
        // Uses the constructor's View parameter, which shadows the field name here. This lets
        // DataBindingUtil.getBinding find this binding from that view later.
        setRootTag( root );
        // Replaces the initial -1 with the single rebind bit and schedules a pass, so the first
        // frame runs executeBindings once and hasPendingBindings turns false after it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the rebind-all bit because, with no local fields, bit 0 is free.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
            // check that races a rebind sees either the set value or the cleared value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable)  {
        // Reports every variable id as set without storing the value; no method here reads
        // variables.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so the empty switch makes every field change return
        // false and request no rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. An invalidateAll that lands after this
        // block sets them again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
