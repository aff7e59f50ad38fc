/*
 * Connects a withdraw-screen layout whose root is a RelativeLayout to the view fields declared by
 * FragmentGetCashUsdtBinding. The public constructor has mapBindings walk the inflated view tree
 * into a 30-slot array, guided by the static id-to-slot table. The private constructor casts each
 * slot and hands it to the superclass in that class's parameter order, then tags the root with
 * this binding and marks it dirty. No variables or observable fields exist, so a later rebind only
 * clears the dirty flags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class WithdrawAdsBinding extends FragmentGetCashUsdtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the
        // root, which mapBindings fills itself, so this table starts at 1. R and
        // com.briderix.pie.R name the same imported class, so both spellings yield the same ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.root_layout, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_alipay, 3);
        sViewsWithIds.put(R.id.img_alipay_icon, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_gotomyalipay, 5);
        sViewsWithIds.put(R.id.tv_alipay_account, 6);
        sViewsWithIds.put(R.id.tv_detail_extra, 7);
        sViewsWithIds.put(R.id.tv_detail_main, 8);
        sViewsWithIds.put(R.id.tv_withdraw_title, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_whitdraw, 10);
        sViewsWithIds.put(R.id.et_amount, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_getall, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.linearLayout13, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.linearLayout12, 14);
        sViewsWithIds.put(R.id.tv_money_hint, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_mony, 16);
        sViewsWithIds.put(R.id.recycler_list, 17);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_01, 18);
        sViewsWithIds.put(com.briderix.pie.R.id.linearLayout16, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_02, 20);
        sViewsWithIds.put(R.id.tv_section_label, 21);
        sViewsWithIds.put(com.briderix.pie.R.id.linearLayout19, 22);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_03, 23);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_ads, 24);
        sViewsWithIds.put(com.briderix.pie.R.id.tips, 25);
        sViewsWithIds.put(R.id.bottom_content, 26);
        sViewsWithIds.put(com.briderix.pie.R.id.action_text, 27);
        sViewsWithIds.put(com.briderix.pie.R.id.rv_money, 28);
        sViewsWithIds.put(com.briderix.pie.R.id.coin_ads, 29);
    }

    /**
     * Starts with every bit set, which already counts as pending; the constructor's invalidateAll
     * then replaces it with 0x1. It is read and written only inside synchronized (this) blocks.
     */
    private long mDirtyFlags = -1L;

    public WithdrawAdsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root at 0 plus the 29 ids mapped above. For example, et_amount
        // maps to 11, so bindings[11] becomes the EditText passed fourth to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private WithdrawAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order, and 0 means no observable
        // fields are tracked. Each of slots 1 to 29 is passed exactly once; scroll_view, for
        // instance, sits in slot 1 and goes sixth as the NestedScrollView. A view of an unexpected
        // type fails its cast with ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[24]
                , (Button) bindings[16]
                , (TextView) bindings[21]
                , (EditText) bindings[11]
                , (ImageView) bindings[4]
                , (NestedScrollView) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[23]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[17]
                , (WebView) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (TextView) bindings[29]);
        // Slot 0 holds the root given to mapBindings, so this cast requires the layout's outermost
        // view to be a RelativeLayout.
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root; the binding itself is attached
        // through setRootTag on the next step.
        this.mRootLayout.setTag(null);
        // Attaches this binding to the root view so library lookups from the view, such as
        // DataBindingUtil.getBinding, return it.
        setRootTag(root);
        // Comes after every field is assigned, because it schedules executeBindings on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock, then asks the library to schedule executeBindings once the
        // lock has been released.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs, since only invalidateAll
            // and executeBindings write the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle, and returning
        // false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so an invalidateAll that lands after the
        // reset sets the flag again and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
