/*
 * Binds a long form screen, built from a header row, a scroll area, text and password fields,
 * radio buttons, strength buttons and a submit button, into typed superclass fields. The public
 * constructor has mapBindings walk the inflated view and place each view whose id appears in the
 * static table into a 56-slot array. The private constructor casts every slot, including slot 0,
 * and passes them on. It then clears the tag of the superclass field bankPanel, registers this
 * binding on the root view and requests a first rebind. No layout variables exist, so the dirty
 * flag is the only state this class keeps.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class RegisterBinding extends WithdrawFormBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings.
     * invalidateAll overwrites it with 1 before that.
     */
    private long dirtyFlags = -1;

    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The slot count must exceed the largest index in sViewsWithIds. Here the indices reach
        // 55, so 56 slots are allocated, with slot 0 left for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 56, sIncludes, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts feed the superclass parameters in its own order. The first is slot 53
        // (R.id.btn_register) as a Button, the second is slot 0, the root, as a RelativeLayout,
        // and the last is slot 23. Unlike the other bindings here, the root has no field of its
        // own and goes straight to the superclass. If a view's type in the layout changes, the
        // matching cast fails with ClassCastException at construction. Two views arrive as
        // MaterialButton, from slots 33 and 32, and two as RadioButton, from slots 7 and 6.
        super(bindingComponent, view, 0, (Button) bindings[53], (RelativeLayout) bindings[0], (LinearLayout) bindings[10], (EditText) bindings[11], (Button) bindings[14], (EditText) bindings[50], (EditText) bindings[41], (EditText) bindings[47], (EditText) bindings[44], (EditText) bindings[28], (EditText) bindings[35], (EditText) bindings[20], (TextView) bindings[12], (ImageView) bindings[29], (ImageView) bindings[36], (TextView) bindings[25], (ImageView) bindings[26], (ImageView) bindings[8], (ImageView) bindings[21], (ImageView) bindings[22], (FrameLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (RelativeLayout) bindings[24], (LinearLayout) bindings[34], (LinearLayout) bindings[17], (LinearLayout) bindings[27], (LinearLayout) bindings[38], (LinearLayout) bindings[49], (LinearLayout) bindings[46], (LinearLayout) bindings[43], (MaterialButton) bindings[33], (TextView) bindings[37], (RelativeLayout) bindings[30], (RadioGroup) bindings[5], (MaterialButton) bindings[32], (TextView) bindings[31], (ImageView) bindings[4], (TextView) bindings[19], (TextView) bindings[40], (TextView) bindings[18], (RadioButton) bindings[7], (TextView) bindings[39], (TextView) bindings[52], (TextView) bindings[9], (RadioButton) bindings[6], (TextView) bindings[54], (TextView) bindings[55], (TextView) bindings[51], (TextView) bindings[42], (TextView) bindings[48], (TextView) bindings[45], (TextView) bindings[13], (ScrollView) bindings[15], (TextView) bindings[16], (TextView) bindings[23]);
        // bankPanel is declared in the superclass and is set from one of the slots above. Its tag
        // is cleared after mapping and before setRootTag.
        this.bankPanel.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view can return it.
        this.setRootTag(view);
        // Must follow the field assignments, because the rebind it schedules runs against this
        // object.
        this.invalidateAll();
    }

    /**
     * Every reset sets the flag to 1 and then schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a
     * half-finished reset is never seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * With no observable fields, no local field id exists, so false is always returned and no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Every variable id is accepted and the value dropped, so setting a variable never changes any
     * view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    static {
        sIncludes = null;
        // Fills indices 1 to 55 in a single pass with no gaps and no duplicates. Each index must
        // appear exactly once in the constructor's casts. For example, R.id.edt_password maps to
        // slot 28 and is cast to EditText. Inserting a view means renumbering or appending an
        // index, raising the slot count and adding the cast in the superclass order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briderix.pie.R.id.layout_head, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.a_w, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.left_view, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.b6q, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.asq, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_username, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_phone_number, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_game_b_title_left_btn, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_customer_service, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.p6, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.pi, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.get_password, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_phone, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.edit_ok, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_register_scrollview, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_register_title, 16);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_name, 17);
        sViewsWithIds.put(com.briderix.pie.R.id.bh6, 18);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_area_code_1, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.edt_username, 20);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_tic, 21);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_tic2, 22);
        sViewsWithIds.put(com.briderix.pie.R.id.c3e, 23);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_check, 24);
        sViewsWithIds.put(com.briderix.pie.R.id.imv_check, 25);
        sViewsWithIds.put(com.briderix.pie.R.id.imv_check_if_ok, 26);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_password, 27);
        sViewsWithIds.put(com.briderix.pie.R.id.edt_password, 28);
        sViewsWithIds.put(com.briderix.pie.R.id.img_eye, 29);
        sViewsWithIds.put(com.briderix.pie.R.id.passwordFocusLayout, 30);
        sViewsWithIds.put(com.briderix.pie.R.id.tips_less, 31);
        sViewsWithIds.put(com.briderix.pie.R.id.strong, 32);
        sViewsWithIds.put(com.briderix.pie.R.id.midium, 33);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_comfir_password, 34);
        sViewsWithIds.put(com.briderix.pie.R.id.edt_password_confirm, 35);
        sViewsWithIds.put(com.briderix.pie.R.id.img_eye_confirm, 36);
        sViewsWithIds.put(com.briderix.pie.R.id.aqo, 37);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_register_cellphone, 38);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_register_cellphone, 39);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_area_code_2, 40);
        sViewsWithIds.put(com.briderix.pie.R.id.edit_register_phone_number, 41);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_optional_phone_number, 42);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_register_wechatorqq_code, 43);
        sViewsWithIds.put(com.briderix.pie.R.id.edit_register_wechatorqq_code, 44);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_optional_wechatorqq, 45);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_register_realname_code, 46);
        sViewsWithIds.put(com.briderix.pie.R.id.edit_register_realname_code, 47);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_optional_real_name, 48);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_register_code, 49);
        sViewsWithIds.put(com.briderix.pie.R.id.edit_register_code, 50);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_optional, 51);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_tishi, 52);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_register, 53);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_agreement, 54);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_agreement_title, 55);
    }
}
