/*
 * Fills the view fields of WithdrawBinding2 from a layout whose root is a RelativeLayout and which
 * includes layout_empty_view. mapBindings fills 61 slots: slot 0 for the root, slot 1 for the
 * included layout's binding, and slots 2 to 60 from the static id table. The private constructor
 * casts these slots in the base class's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's own dirty flags and also on the included binding, so
 * both are refreshed in one pass. No variables or observable fields are handled.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class WithdrawDemoBinding extends WithdrawBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        // Sized to the slot count. The entry says the root in slot 0 holds one include,
        // layout_empty_view, built from R.layout.layout_empty_view, whose binding goes into slot
        // 1. That is why the id table below starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(0, new String[]{"layout_empty_view"}, new int[]{1}, new int[]{R.layout.layout_empty_view});
        sViewsWithIds = new SparseIntArray();
        // For example, demoText1 maps to slot 3, which the constructor passes as the fifth view
        // argument, the base's demoText1. Ids must be distinct because put replaces an earlier
        // entry.
        sViewsWithIds.put(R.id.withdraw_demo_view, 2);
        sViewsWithIds.put(R.id.demoText1, 3);
        sViewsWithIds.put(R.id.demoText2, 4);
        sViewsWithIds.put(R.id.demoBtn, 5);
        sViewsWithIds.put(R.id.withdraw_step_view, 6);
        sViewsWithIds.put(R.id.stepImage, 7);
        sViewsWithIds.put(R.id.stepText1, 8);
        sViewsWithIds.put(R.id.stepText2, 9);
        sViewsWithIds.put(R.id.stepBtn, 10);
        // The ids must resolve to ids present in the inflated
        // layout, or the slot stays null and the NonNull field is null.
        sViewsWithIds.put(com.briderix.pie.R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.root_layout, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.layout_bank, 14);
        sViewsWithIds.put(R.id.check_bank, 15);
        sViewsWithIds.put(R.id.layout_gotomybank, 16);
        sViewsWithIds.put(com.briderix.pie.R.id.img_bank_icon, 17);
        sViewsWithIds.put(R.id.tv_bankname, 18);
        sViewsWithIds.put(R.id.tv_banknum, 19);
        sViewsWithIds.put(R.id.tv_alipay_bank, 20);
        sViewsWithIds.put(R.id.img_bank_arrow, 21);
        sViewsWithIds.put(R.id.layout_alipay, 22);
        sViewsWithIds.put(R.id.check_alipay, 23);
        sViewsWithIds.put(R.id.img_alipay_log, 24);
        sViewsWithIds.put(R.id.layout_gotomyalipay, 25);
        sViewsWithIds.put(R.id.tv_alipayname, 26);
        sViewsWithIds.put(R.id.tv_alipaynum, 27);
        sViewsWithIds.put(R.id.img_alipay_qr, 28);
        sViewsWithIds.put(R.id.tv_alipay_bind, 29);
        sViewsWithIds.put(R.id.img_bind_alipay_arrow, 30);
        sViewsWithIds.put(R.id.layout_whitdraw, 31);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_withdraw_title, 32);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_amount_label, 33);
        sViewsWithIds.put(com.briderix.pie.R.id.et_amount, 34);
        sViewsWithIds.put(R.id.tv_getall, 35);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_available_quota, 36);
        sViewsWithIds.put(R.id.left_edu, 37);
        sViewsWithIds.put(R.id.ll_01, 38);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_first_item, 39);
        sViewsWithIds.put(R.id.ll_02, 40);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_second_item, 41);
        sViewsWithIds.put(R.id.ll_03, 42);
        sViewsWithIds.put(R.id.tv_NotWithdraw, 43);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_third_item, 44);
        sViewsWithIds.put(R.id.ll_04, 45);
        sViewsWithIds.put(R.id.tv_wByMoney, 46);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_fourth_item, 47);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_info, 48);
        sViewsWithIds.put(R.id.tv_left, 49);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_right, 50);
        sViewsWithIds.put(R.id.ll_procedure_fee, 51);
        sViewsWithIds.put(R.id.tv_left_shouxu, 52);
        sViewsWithIds.put(R.id.tv_shouxu, 53);
        sViewsWithIds.put(R.id.lock_amount_ll, 54);
        sViewsWithIds.put(R.id.share_tv, 55);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_lock_amount, 56);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_confirm, 57);
        sViewsWithIds.put(R.id.tips, 58);
        sViewsWithIds.put(com.briderix.pie.R.id.bottom_content, 59);
        sViewsWithIds.put(com.briderix.pie.R.id.share_btn, 60);
    }

    /**
     * Field initializers run after the superclass constructor returns, so this holds all bits set
     * when the constructor body starts; invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public WithdrawDemoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 slots: the root, the include, and the 59 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1 through 60 each reach exactly one base parameter, while slot 0 is kept here as the
     * root.
     */
    private WithdrawDemoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field slot is reserved, although no variable is ever observed. Slot 1 is cast to
        // LoginBinding because mapBindings stores the include's binding there.
        super(bindingComponent, root, 1
                , (Button) bindings[57]
                , (CheckBox) bindings[23]
                , (CheckBox) bindings[15]
                , (Button) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[33]
                , (EditText) bindings[34]
                , (LoginBinding) bindings[1]
                , (ImageView) bindings[24]
                , (ImageView) bindings[28]
                , (ImageView) bindings[21]
                , (ImageView) bindings[17]
                , (ImageView) bindings[30]
                , (ScrollView) bindings[11]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[16]
                , (ConstraintLayout) bindings[31]
                , (TextView) bindings[37]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[54]
                , (RecyclerView) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[56]
                , (TextView) bindings[55]
                , (Button) bindings[10]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[36]
                , (WebView) bindings[59]
                , (TextView) bindings[58]
                , (TextView) bindings[32]
                , (TextView) bindings[20]
                , (TextView) bindings[29]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[41]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[35]
                , (TextView) bindings[49]
                , (TextView) bindings[50]
                , (TextView) bindings[52]
                , (TextView) bindings[39]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[53]
                , (TextView) bindings[46]
                , (TextView) bindings[47]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
            , (android.widget.Button) bindings[60]);
        // The root is cast as in the other bindings. emptyView is already assigned by the base
        // constructor, and the invalidateAll call below depends on that.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Calls the override below, which also dereferences emptyView, so an empty include slot
        // would throw NullPointerException here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 where the bindings without field slots use 0x1; any non-zero value makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated first, so both report pending work before the rebind
        // request goes out. Its own rebind request reaches this binding through the containing
        // link set in the base constructor.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under this lock, and the lock is released before emptyView is
            // queried. Because that query takes its own lock, the two locks are never held at
            // once.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the included layout has pending work, even if this binding's own
        // flags are zero.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in these classes registers an observer for the reserved field slot, so no change
        // notice arrives and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are swapped under the lock before the included binding runs, so an
            // invalidateAll arriving during the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings within this pass; because that binding is
        // contained, this is where its updates happen.
        executeBindingsOn(emptyView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing; the value is not passed on to the included
        // binding.
        return true;
    }
}
