/*
 * Binds the buy-log tracking layout to the views declared by BuyLogTrackingBaseBinding.
 * mapBindings walks the inflated tree and puts each view with an id into the slot given by the
 * static id table; the root goes into slot 0. The private constructor turns that 44-entry array
 * into typed constructor arguments, tags the root and queues a first pass. Rebinding state is one
 * long of dirty bits, read and written under the instance monitor. Because no variables or
 * observed fields are bound, a pass only clears those bits.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class BuyLogTrackingBinding extends BuyLogTrackingBaseBinding {

    /**
     * Null means mapBindings creates no child bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds 43 resource-id-to-slot pairs, numbered 1 to 43; together with root slot 0 this is the
     * 44 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets all bits, so the binding counts as pending until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each put fixes where a view lands in the array. For example, tracking is slot 33, and
        // bindings[33] is the second-to-last TextView handed to the base class.
        sViewsWithIds.put(R.id.gameName, 1);
        sViewsWithIds.put(R.id.issue, 2);
        sViewsWithIds.put(R.id.imgLog, 3);
        sViewsWithIds.put(R.id.playType, 4);
        sViewsWithIds.put(R.id.imgStatus, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.lotteryNumbers, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_lottery_numbers, 10);
        sViewsWithIds.put(R.id.resultNumbers, 11);
        sViewsWithIds.put(R.id.textView9, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.time, 13);
        sViewsWithIds.put(R.id.textView10, 14);
        sViewsWithIds.put(R.id.id, 15);
        sViewsWithIds.put(R.id.textView11, 16);
        sViewsWithIds.put(R.id.model, 17);
        sViewsWithIds.put(R.id.textView14, 18);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_detail_value, 19);
        sViewsWithIds.put(R.id.textView12, 20);
        sViewsWithIds.put(R.id.playMoney, 21);
        sViewsWithIds.put(R.id.textView13, 22);
        sViewsWithIds.put(R.id.gotMoney, 23);
        sViewsWithIds.put(R.id.textView15, 24);
        sViewsWithIds.put(R.id.backPoint, 25);
        sViewsWithIds.put(R.id.textView16, 26);
        sViewsWithIds.put(R.id.resultMoney, 27);
        sViewsWithIds.put(R.id.textView19, 28);
        sViewsWithIds.put(R.id.ifGotStop, 29);
        sViewsWithIds.put(R.id.textView20, 30);
        sViewsWithIds.put(R.id.outGotStop, 31);
        sViewsWithIds.put(R.id.textView21, 32);
        sViewsWithIds.put(R.id.tracking, 33);
        sViewsWithIds.put(R.id.textView17, 34);
        sViewsWithIds.put(R.id.line3, 35);
        sViewsWithIds.put(R.id.linearLayout, 36);
        sViewsWithIds.put(R.id.tvAwardOdd, 37);
        sViewsWithIds.put(com.briderix.pie.R.id.divider_line, 38);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 39);
        sViewsWithIds.put(R.id.bottomLayout, 40);
        sViewsWithIds.put(com.briderix.pie.R.id.cancel, 41);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_more, 42);
        sViewsWithIds.put(R.id.conform, 43);
    }

    /**
     * Mapping has to happen before this() delegates, since the base constructor takes the mapped
     * views directly.
     */
    public BuyLogTrackingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private BuyLogTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the base constructor's parameter order. Slots 41, 43 and 42 are cast to
        // Button, and slot 0 is cast to RelativeLayout as the root. A view of another type makes
        // the cast throw ClassCastException. The third argument, 0, is the number of observed
        // local fields.
        super(bindingComponent, root, 0, (TextView) bindings[25], (LinearLayout) bindings[40], (Button) bindings[41], (Button) bindings[43], (TextView) bindings[1], (TextView) bindings[23], (TextView) bindings[15], (TextView) bindings[29], (ImageView) bindings[3], (ImageView) bindings[5], (TextView) bindings[2], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[6], (View) bindings[35], (View) bindings[38], (LinearLayout) bindings[36], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[31], (TextView) bindings[21], (TextView) bindings[4], (RecyclerView) bindings[39], (TextView) bindings[27], (TextView) bindings[11], (RecyclerView) bindings[10], (Button) bindings[42], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[34], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[32], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[33], (TextView) bindings[37]);
        // rootLayout is the view from slot 0; its tag is reset, then setRootTag ties this binding
        // to root. invalidateAll runs last so the scheduled pass sees fully set fields.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used. requestRebind is called outside the synchronized block and
            // queues executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches no field id, so this always returns false and field changes
        // never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits inside the lock keeps this step ordered with invalidateAll on
            // other threads.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true whatever variableId is given.
        return true;
    }
}
