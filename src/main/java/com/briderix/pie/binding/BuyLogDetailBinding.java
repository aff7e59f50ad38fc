/*
 * Binds the buy-log detail layout. A static table gives each view with an id a slot, and
 * mapBindings fills a 40-entry array from the inflated tree. The private constructor casts those
 * slots to widget types and passes them to BuyLogDetailBaseBinding. A single dirty bit in
 * mDirtyFlags, read and written under the instance monitor, tracks whether a binding pass is
 * pending: invalidateAll sets it and schedules a pass, and executeBindings clears it. No variables
 * or observable fields are bound, so a pass only resets that bit.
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

public class BuyLogDetailBinding extends BuyLogDetailBaseBinding {

    /**
     * Null tells mapBindings that no included-layout bindings are created for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Slot 0 is left for the root, so the
     * 39 ids fill slots 1 to 39 and the array needs 40 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so any non-zero value means a pass is pending; the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // For example, gameName goes to slot 1, so bindings[1] is cast to TextView and passed to
        // the base class. The fully qualified com.briderix.pie.R entries name the same class as
        // the imported R.
        sViewsWithIds.put(R.id.gameName, 1);
        sViewsWithIds.put(R.id.issue, 2);
        sViewsWithIds.put(R.id.imgLog, 3);
        sViewsWithIds.put(R.id.playType, 4);
        sViewsWithIds.put(R.id.imgStatus, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.layout2, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.lotteryNumbers, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_lottery_numbers, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.resultNumbers, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.time, 14);
        sViewsWithIds.put(R.id.textView10, 15);
        sViewsWithIds.put(R.id.id, 16);
        sViewsWithIds.put(R.id.textView11, 17);
        sViewsWithIds.put(R.id.model, 18);
        sViewsWithIds.put(R.id.textView14, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_detail_value, 20);
        sViewsWithIds.put(R.id.textView12, 21);
        sViewsWithIds.put(R.id.playMoney, 22);
        sViewsWithIds.put(R.id.textView13, 23);
        sViewsWithIds.put(R.id.gotMoney, 24);
        sViewsWithIds.put(R.id.textView15, 25);
        sViewsWithIds.put(R.id.backPoint, 26);
        sViewsWithIds.put(R.id.textView16, 27);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_result_detail, 28);
        sViewsWithIds.put(R.id.textView17, 29);
        sViewsWithIds.put(R.id.line3, 30);
        sViewsWithIds.put(R.id.linearLayout, 31);
        sViewsWithIds.put(R.id.tvAwardOdd, 32);
        sViewsWithIds.put(com.briderix.pie.R.id.divider_line, 33);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 34);
        sViewsWithIds.put(R.id.bottomLayout, 35);
        sViewsWithIds.put(R.id.conform, 36);
        sViewsWithIds.put(com.briderix.pie.R.id.cancel, 37);
        sViewsWithIds.put(com.briderix.pie.R.id.share, 38);
        sViewsWithIds.put(R.id.shareResult, 39);
    }

    /**
     * The tree is mapped here before the private constructor runs, because the superclass call
     * needs the views as arguments.
     */
    public BuyLogDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private BuyLogDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // bindings[26] comes first. A view whose type differs from its cast throws
        // ClassCastException here. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0, (TextView) bindings[26], (LinearLayout) bindings[35], (Button) bindings[37], (Button) bindings[36], (TextView) bindings[1], (TextView) bindings[24], (TextView) bindings[16], (ImageView) bindings[3], (ImageView) bindings[5], (TextView) bindings[2], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[6], (LinearLayout) bindings[7], (View) bindings[30], (View) bindings[33], (LinearLayout) bindings[31], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[4], (TextView) bindings[28], (RecyclerView) bindings[34], (TextView) bindings[12], (RecyclerView) bindings[10], (Button) bindings[38], (Button) bindings[39], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[32]);
        // Clears the root layout's tag, then setRootTag attaches this binding to root so it can be
        // found from the view. invalidateAll comes last so the first pass is scheduled only once
        // every view is in place.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. requestRebind runs after the lock is
            // released and schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every id yields false and no field change triggers a
        // pass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags under the lock makes hasPendingBindings return false once the pass
            // has run.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId.
        return true;
    }
}
