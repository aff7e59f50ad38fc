/*
 * Maps the 50 views of one inflated layout onto the fields of FragmentGetCashBaseBinding: a
 * NestedScrollView root, check boxes, image views, LinearLayout rows, a RecyclerView, a WebView,
 * an EditText, buttons and many text views. The public constructor has mapBindings fill a 50-slot
 * array using sViewsWithIds, and the private one casts each slot and passes it in parameter order.
 * No variables or observable fields are bound, so the dirty-flag methods only set, test and clear
 * bit 0x1 under a lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGetCashBinding extends FragmentGetCashBaseBinding  {

    /**
     * No included layouts, so mapBindings inflates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 49 come from this table and slot 0 holds the root, giving the 50 passed to
     * mapBindings. Each layout has its own table: R.id.av7 is slot 2 here but slot 7 in the game
     * record layout, and R.id.hl is slot 46 here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briderix.pie.R.id.root_layout, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_bank, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.check_bank, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_gotomybank, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.yi, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_bankname, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_banknum, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_alipay_bank, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.img_bank_arrow, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_alipay, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.check_alipay, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.img_alipay_log, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_gotomyalipay, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_alipayname, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_alipaynum, 16);
        sViewsWithIds.put(com.briderix.pie.R.id.img_alipay_qr, 17);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_alipay_bind, 18);
        sViewsWithIds.put(com.briderix.pie.R.id.img_bind_alipay_arrow, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_whitdraw, 20);
        sViewsWithIds.put(com.briderix.pie.R.id.b_2, 21);
        sViewsWithIds.put(com.briderix.pie.R.id.qg, 22);
        sViewsWithIds.put(com.briderix.pie.R.id.qh, 23);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_getall, 24);
        sViewsWithIds.put(com.briderix.pie.R.id.b4y, 25);
        sViewsWithIds.put(com.briderix.pie.R.id.left_edu, 26);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_01, 27);
        sViewsWithIds.put(com.briderix.pie.R.id.bh6, 28);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_02, 29);
        sViewsWithIds.put(com.briderix.pie.R.id.b_n, 30);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_03, 31);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_NotWithdraw, 32);
        sViewsWithIds.put(com.briderix.pie.R.id.b_8, 33);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_04, 34);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_wByMoney, 35);
        sViewsWithIds.put(com.briderix.pie.R.id.bnq, 36);
        sViewsWithIds.put(com.briderix.pie.R.id.afs, 37);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_left, 38);
        sViewsWithIds.put(com.briderix.pie.R.id.bfy, 39);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_06, 40);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_left_shouxu, 41);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_shouxu, 42);
        sViewsWithIds.put(com.briderix.pie.R.id.lock_amount_ll, 43);
        sViewsWithIds.put(com.briderix.pie.R.id.share_tv, 44);
        sViewsWithIds.put(com.briderix.pie.R.id.b0s, 45);
        sViewsWithIds.put(com.briderix.pie.R.id.hl, 46);
        sViewsWithIds.put(com.briderix.pie.R.id.tips, 47);
        sViewsWithIds.put(com.briderix.pie.R.id.b6c, 48);
        sViewsWithIds.put(com.briderix.pie.R.id.share_button, 49);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root's view tree and puts each view whose id appears in sViewsWithIds into
     * its slot of a new 50-element array.
     */
    public FragmentGetCashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the observable-field count. Each slot is cast to the type its superclass parameter
     * expects; a view of another class in the layout throws ClassCastException here.
     */
    private FragmentGetCashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. The first argument is
        // bindings[46] (R.id.hl, a Button), the NestedScrollView root is bindings[0] as the
        // eleventh view argument, and the last is bindings[49] (R.id.share_button, also a Button).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[46]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.webkit.WebView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[49]
            );
        // scrollView is a superclass field; its tag is cleared, then setRootTag stores this
        // binding on the root view passed in.
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit, 0x1, and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero, which holds from construction until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no field change can be reported; returning false requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps a concurrent invalidateAll from being lost:
        // its bit is set after the swap and another pass is scheduled.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
