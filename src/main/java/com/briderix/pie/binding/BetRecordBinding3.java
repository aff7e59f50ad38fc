/*
 * Concrete binding for a ConstraintLayout root that holds 35 id-mapped views, which it hands to
 * BaseBetRecordBinding. Construction runs mapBindings over the root to fill a 36-slot array, casts
 * each slot to its view type and passes the views up in the parent's parameter order. It then tags
 * the root and calls invalidateAll. After that, one dirty bit drives rebinding: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class BetRecordBinding3 extends BaseBetRecordBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * the indexes run from 1 to 35.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_game_name, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.bvg, 2);
        sViewsWithIds.put(R.id.txt_bet_content, 3);
        sViewsWithIds.put(R.id.txt_bet_content2, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.c0t, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.c0u, 6);
        sViewsWithIds.put(R.id.txt_order_id, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.bye, 8);
        sViewsWithIds.put(R.id.txt_bet_amount, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.bqu, 10);
        sViewsWithIds.put(R.id.txt_earn_amount, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.btp, 12);
        sViewsWithIds.put(R.id.txt_gameCode, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.bvb, 14);
        sViewsWithIds.put(R.id.txt_gameResult, 15);
        sViewsWithIds.put(R.id.txt_gameResult2, 16);
        sViewsWithIds.put(R.id.ll_gameCard, 17);
        sViewsWithIds.put(R.id.ll_zhuang_1, 18);
        sViewsWithIds.put(R.id.iv_puke_1, 19);
        sViewsWithIds.put(R.id.tv_content_1, 20);
        sViewsWithIds.put(R.id.ll_zhuang_2, 21);
        sViewsWithIds.put(R.id.iv_puke_2, 22);
        sViewsWithIds.put(R.id.tv_content_2, 23);
        sViewsWithIds.put(R.id.ll_zhuang_3, 24);
        sViewsWithIds.put(R.id.iv_puke_3, 25);
        sViewsWithIds.put(R.id.tv_content_3, 26);
        sViewsWithIds.put(R.id.ll_zhuang_4, 27);
        sViewsWithIds.put(R.id.iv_puke_4, 28);
        sViewsWithIds.put(R.id.tv_content_4, 29);
        sViewsWithIds.put(R.id.ll_zhuang_5, 30);
        sViewsWithIds.put(R.id.iv_puke5, 31);
        sViewsWithIds.put(R.id.tv_content_5, 32);
        sViewsWithIds.put(R.id.ll_zhuang_6, 33);
        sViewsWithIds.put(R.id.iv_puke6, 34);
        sViewsWithIds.put(R.id.tv_content_6, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Public entry point. mapBindings walks the root view and returns the array. Its size of 36 is
     * the highest mapped index, 35, plus one for root slot 0. The private constructor then casts
     * the entries.
     */
    public BetRecordBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the parent constructor, not the slot numbers. Slot 19 comes first
     * as an ImageView, and slot 9, a TextView, only appears after the six ImageViews, the
     * LinearLayout, six RelativeLayouts and six content TextViews. Each cast must match the view
     * type in the layout, or construction throws ClassCastException. The local field count passed
     * up is 0.
     */
    private BetRecordBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (ImageView) bindings[25]
            , (ImageView) bindings[28]
            , (ImageView) bindings[31]
            , (ImageView) bindings[34]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[33]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
        );
        // Field initializers run after super returns, so mDirtyFlags already holds its all-ones
        // start value at this point. invalidateAll at the end replaces it with 0x1L.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This monitor guards mDirtyFlags, which hasPendingBindings and executeBindings also read
        // under the same lock. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due. There are no nested bindings to consult, so the
            // answer rests on the flags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so the switch has no cases
        // and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step, so a later hasPendingBindings
        // returns false until the next invalidateAll. No view is updated from the copied value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
