/*
 * Binds a coin-withdraw layout whose root is a RelativeLayout to the view fields of
 * GetCashUsdtCpBinding. mapBindings fills a 42-slot array from the static id table. The private
 * constructor casts slots 1 to 41 into the superclass's parameter order, then tags the root with
 * this binding and marks it dirty. No variables or observable fields exist, so executeBindings
 * only clears the flags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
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

public class WithdrawCoinBinding extends GetCashUsdtCpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = null;
        // Maps each view id to its array slot, starting at 1 because slot 0 belongs to the root.
        // Ids must be distinct: SparseIntArray.put replaces an earlier entry for the same key,
        // which would leave the earlier slot empty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.root_layout, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_alipay, 3);
        sViewsWithIds.put(R.id.img_alipay_icon, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_gotomyalipay, 5);
        sViewsWithIds.put(R.id.tv_alipay_account, 6);
        // Slots follow this table's order, not the superclass's parameter order. btn_ads_coin at
        // slot 7 is passed second, right after btn_ads from slot 12.
        sViewsWithIds.put(com.briderix.pie.R.id.btn_ads_coin, 7);
        sViewsWithIds.put(R.id.tv_withdraw_title, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_whitdraw, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_02, 10);
        sViewsWithIds.put(R.id.tv_section_label, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_ads, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.linearLayout19, 13);
        sViewsWithIds.put(R.id.img_section_icon, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_ads_coin_lay, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_ads_coin2, 16);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_ads_coin3, 17);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_02, 18);
        sViewsWithIds.put(R.id.et_amount, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_getall, 20);
        sViewsWithIds.put(com.briderix.pie.R.id.linearLayout13, 21);
        sViewsWithIds.put(R.id.recycler_list, 22);
        sViewsWithIds.put(com.briderix.pie.R.id.linearLayout17, 23);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_t, 24);
        sViewsWithIds.put(R.id.tv_detail_title, 25);
        sViewsWithIds.put(R.id.tv_detail_main, 26);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_coin_img, 27);
        sViewsWithIds.put(com.briderix.pie.R.id.linearLayout12, 28);
        sViewsWithIds.put(R.id.tv_money_hint, 29);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_mony, 30);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_01, 31);
        sViewsWithIds.put(R.id.et_amount_extra, 32);
        sViewsWithIds.put(R.id.btn_confirm, 33);
        sViewsWithIds.put(com.briderix.pie.R.id.tips, 34);
        sViewsWithIds.put(R.id.bottom_content, 35);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_topup, 36);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_next, 37);
        sViewsWithIds.put(com.briderix.pie.R.id.hl, 38);
        sViewsWithIds.put(com.briderix.pie.R.id.rv_money, 39);
        sViewsWithIds.put(com.briderix.pie.R.id.coin_ads, 40);
        sViewsWithIds.put(com.briderix.pie.R.id.ivQRCordCard, 41);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces the value with 0x1; the
     * field is only accessed inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public WithdrawCoinBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root plus the 41 ids above. For example, tv_getall maps to 20, and
        // bindings[20] is passed as the thirty-first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private WithdrawCoinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 41 is passed exactly once. The two EditText slots, 19 and 32, go
        // ninth and tenth. Casts are checked at run time: btn_mony (slot 30) and btn_confirm (slot
        // 33) are cast only to TextView, which a Button also satisfies, while a view of an
        // unrelated type throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[30]
                , (TextView) bindings[33]
                , (TextView) bindings[11]
                , (EditText) bindings[19]
                , (EditText) bindings[32]
                , (ImageView) bindings[4]
                , (ImageView) bindings[14]
                , (ScrollView) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[24]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[22]
                , (TextView) bindings[35]
                , (TextView) bindings[34]
                , (TextView) bindings[8]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (ImageView) bindings[27]
                , (TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[41]);
        // Slot 0 is the root handed to mapBindings, so the layout's outer view must be a
        // RelativeLayout.
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag mapBindings read from the root; the binding itself is attached by
        // setRootTag next.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it schedules never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending; requestRebind is called only after the
            // lock is released.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the next executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever needs handling and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so an invalidateAll arriving after the reset
        // sets the flag again and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id and stores nothing.
        return true;
    }
}
