/*
 * Binds the deposit detail layout, whose root RelativeLayout is held here as mRoot rather than
 * passed to DepositDetailBaseBinding. mapBindings fills a 54-entry array, using the static table
 * to place each view with an id. The private constructor casts 53 of those entries to Button,
 * LinearLayout, ImageView, TextView and other types and forwards them to the base class. Pending
 * work is tracked by one dirty bit in mDirtyFlags, guarded by the instance monitor. invalidateAll
 * sets that bit and requests a pass, executeBindings clears it, and no variable or observed field
 * feeds any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class DepositDetailBinding extends DepositDetailBaseBinding {
    /**
     * Null: no included layouts are mapped into child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot table. It is created by its own initializer, which runs before the
     * static block further down that fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root view from slot 0, kept only here because the base constructor does not take it.
     */
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * All bits start set; invalidateAll in the constructor replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * 54 covers root slot 0 plus the 53 ids in slots 1 to 53.
     */
    public DepositDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private DepositDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is set by the base constructor, so slots are jumbled. For example, the
        // first argument is slot 37 (appeal_second_view) as LinearLayout, and the last is slot 52
        // (vdo_title) as TextView. Slots 44 to 51 (img_one to img_eight) are cast to ImageView,
        // but not in order: 51 comes first. A type mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[37], (Button) bindings[34], (Button) bindings[36], (Button) bindings[35], (Button) bindings[39], (LinearLayout) bindings[40], (TextView) bindings[41], (ImageView) bindings[51], (ImageView) bindings[44], (ImageView) bindings[48], (ImageView) bindings[47], (ImageView) bindings[45], (ImageView) bindings[50], (ImageView) bindings[49], (ImageView) bindings[46], (TextView) bindings[42], (ImageView) bindings[53], (TextView) bindings[26], (LinearLayoutCompat) bindings[43], (LinearLayout) bindings[33], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[38], (RelativeLayout) bindings[21], (RelativeLayout) bindings[6], (RelativeLayout) bindings[24], (RelativeLayout) bindings[11], (RelativeLayout) bindings[18], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[4], (TextView) bindings[32], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[27], (TextView) bindings[14], (TextView) bindings[25], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[52]);
        // Slot 0 is the root, so this cast needs the layout's top view to be a RelativeLayout.
        this.mRoot = (RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to root.
        this.mRoot.setTag((Object) null);
        setRootTag(root);
        // Placed last so the pass it requests runs against a fully built binding.
        invalidateAll();
    }

    static {
        // Runs when the class is initialized, before any constructor, even though it sits after
        // the constructor. ll_deposit_status goes to slot 1, and bindings[1] becomes the 22nd base
        // argument as LinearLayout.
        sViewsWithIds.put(com.briderix.pie.R.id.ll_deposit_status, 1);
        sViewsWithIds.put(R.id.tv_deposit_status, 2);
        sViewsWithIds.put(R.id.tv_deposit_count_down, 3);
        sViewsWithIds.put(R.id.tv_c2c_deposit_tips, 4);
        sViewsWithIds.put(R.id.ll_deposit_detail, 5);
        sViewsWithIds.put(R.id.rl_deposit_count, 6);
        sViewsWithIds.put(R.id.tv_deposit_count_title, 7);
        sViewsWithIds.put(R.id.tv_deposit_count_value, 8);
        sViewsWithIds.put(R.id.tv_deposit_amount_title, 9);
        sViewsWithIds.put(R.id.tv_deposit_amount_value, 10);
        sViewsWithIds.put(R.id.rl_rate, 11);
        sViewsWithIds.put(R.id.tv_rate_title, 12);
        sViewsWithIds.put(R.id.tv_rate_value, 13);
        sViewsWithIds.put(R.id.tv_payment_title, 14);
        sViewsWithIds.put(R.id.tv_dpayment_value, 15);
        sViewsWithIds.put(R.id.tv_receiver_title, 16);
        sViewsWithIds.put(R.id.tv_receiver_value, 17);
        sViewsWithIds.put(R.id.rl_receiver_account, 18);
        sViewsWithIds.put(R.id.tv_receive_account_title, 19);
        sViewsWithIds.put(R.id.tv_receive_account_value, 20);
        sViewsWithIds.put(R.id.rl_bank, 21);
        sViewsWithIds.put(R.id.tv_bank_title, 22);
        sViewsWithIds.put(R.id.tv_bank_value, 23);
        sViewsWithIds.put(R.id.rl_qr_code, 24);
        sViewsWithIds.put(R.id.tv_qr_code_title, 25);
        sViewsWithIds.put(R.id.iv_qr_code_value, 26);
        sViewsWithIds.put(R.id.tv_order_title, 27);
        sViewsWithIds.put(R.id.tv_deposit_no_title, 28);
        sViewsWithIds.put(R.id.tv_deposit_no_value, 29);
        sViewsWithIds.put(R.id.tv_commit_time_title, 30);
        sViewsWithIds.put(R.id.tv_commit_time_value, 31);
        sViewsWithIds.put(R.id.tv_cancel_tips, 32);
        sViewsWithIds.put(R.id.ll_cancel_confirm, 33);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_cancel, 34);
        sViewsWithIds.put(R.id.btn_recharged, 35);
        sViewsWithIds.put(R.id.btn_complaint, 36);
        sViewsWithIds.put(R.id.appeal_second_view, 37);
        sViewsWithIds.put(R.id.mark, 38);
        sViewsWithIds.put(R.id.ctc_appeal_button, 39);
        sViewsWithIds.put(R.id.ctc_appeal_view, 40);
        sViewsWithIds.put(R.id.ctc_content, 41);
        sViewsWithIds.put(R.id.img_title, 42);
        sViewsWithIds.put(R.id.layout_img, 43);
        sViewsWithIds.put(com.briderix.pie.R.id.img_one, 44);
        sViewsWithIds.put(com.briderix.pie.R.id.img_two, 45);
        sViewsWithIds.put(com.briderix.pie.R.id.img_three, 46);
        sViewsWithIds.put(R.id.img_four, 47);
        sViewsWithIds.put(R.id.img_five, 48);
        sViewsWithIds.put(R.id.img_six, 49);
        sViewsWithIds.put(R.id.img_seven, 50);
        sViewsWithIds.put(com.briderix.pie.R.id.img_eight, 51);
        sViewsWithIds.put(R.id.vdo_title, 52);
        sViewsWithIds.put(R.id.img_vdo, 53);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single flag used by this binding. requestRebind is outside the lock and
            // schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true as long as any bit remains set, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is false for every localFieldId.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset under the same lock that invalidateAll uses, so a concurrent
            // invalidation is either cleared by this pass or seen afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables and returns true for any id.
        return true;
    }
}
