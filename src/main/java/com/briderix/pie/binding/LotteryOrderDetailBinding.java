/*
 * Binds an order detail layout of 37 id-tagged views under a RelativeLayout root. These are a
 * NestedScrollView with text and image views, divider views, a RecyclerView, and a bottom
 * RelativeLayout with a button. The public constructor lets mapBindings walk the tree once and
 * place each view in a 38-slot array at the index listed in viewsWithIds. The private constructor
 * casts each slot and hands it to the base class in that class's parameter order. No variables are
 * bound, so rebinds only reset the dirty flag.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class LotteryOrderDetailBinding extends LotteryOrderDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Each id takes a distinct slot from 1 to 37, and slot 0 is the root, which is why
        // mapBindings is asked for 38 slots. Adding a view means taking slot 38, raising that
        // count and adding a cast in the constructor.
        viewsWithIds = new SparseIntArray();
        // R.id and com.briderix.pie.R.id name the same imported class, so the mixed spelling makes
        // no difference to the lookup.
        viewsWithIds.put(R.id.scrollView, 1);
        viewsWithIds.put(com.briderix.pie.R.id.layout1, 2);
        viewsWithIds.put(com.briderix.pie.R.id.gameName, 3);
        viewsWithIds.put(com.briderix.pie.R.id.imgLog, 4);
        viewsWithIds.put(com.briderix.pie.R.id.playType, 5);
        viewsWithIds.put(com.briderix.pie.R.id.imgStatus, 6);
        viewsWithIds.put(com.briderix.pie.R.id.line1, 7);
        viewsWithIds.put(com.briderix.pie.R.id.textView7, 8);
        viewsWithIds.put(com.briderix.pie.R.id.lotteryNumbers, 9);
        viewsWithIds.put(com.briderix.pie.R.id.line2, 10);
        viewsWithIds.put(com.briderix.pie.R.id.textView9, 11);
        viewsWithIds.put(R.id.time, 12);
        viewsWithIds.put(com.briderix.pie.R.id.textView10, 13);
        viewsWithIds.put(com.briderix.pie.R.id.id, 14);
        viewsWithIds.put(com.briderix.pie.R.id.textView11, 15);
        viewsWithIds.put(com.briderix.pie.R.id.playMoney, 16);
        viewsWithIds.put(com.briderix.pie.R.id.textView14, 17);
        viewsWithIds.put(com.briderix.pie.R.id.winMoney, 18);
        viewsWithIds.put(com.briderix.pie.R.id.textView12, 19);
        viewsWithIds.put(com.briderix.pie.R.id.trackMoney, 20);
        viewsWithIds.put(com.briderix.pie.R.id.textView13, 21);
        viewsWithIds.put(com.briderix.pie.R.id.gotMoney, 22);
        viewsWithIds.put(com.briderix.pie.R.id.textView15, 23);
        viewsWithIds.put(com.briderix.pie.R.id.notTrackMoney, 24);
        viewsWithIds.put(com.briderix.pie.R.id.textView16, 25);
        viewsWithIds.put(com.briderix.pie.R.id.cancelMoney, 26);
        viewsWithIds.put(com.briderix.pie.R.id.textView19, 27);
        viewsWithIds.put(com.briderix.pie.R.id.backPoint, 28);
        viewsWithIds.put(com.briderix.pie.R.id.textView20, 29);
        viewsWithIds.put(com.briderix.pie.R.id.outGotStop, 30);
        viewsWithIds.put(com.briderix.pie.R.id.linearLayout, 31);
        viewsWithIds.put(com.briderix.pie.R.id.line_bottom, 32);
        viewsWithIds.put(com.briderix.pie.R.id.recycler_view, 33);
        viewsWithIds.put(com.briderix.pie.R.id.bottomLayout, 34);
        viewsWithIds.put(com.briderix.pie.R.id.ij, 35);
        viewsWithIds.put(com.briderix.pie.R.id.textView21, 36);
        viewsWithIds.put(com.briderix.pie.R.id.trackNumbers, 37);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public LotteryOrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns an array sized by the count given here. A slot whose id is absent
        // from the inflated layout stays null, and the matching cast then passes null to the base
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 38, includes, viewsWithIds));
    }

    private LotteryOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first three are slots
        // 28, 34 and 35. Two swapped arguments of the same type would still compile and bind the
        // wrong view.
        super(bindingComponent, view, 0
                , (TextView) bindings[28]
                , (RelativeLayout) bindings[34]
                , (Button) bindings[35]
                , (TextView) bindings[26]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[14]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[32]
                , (LinearLayout) bindings[31]
                , (TextView) bindings[9]
                , (TextView) bindings[24]
                , (TextView) bindings[30]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[33]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[27]
                , (TextView) bindings[29]
                , (TextView) bindings[36]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[37]
                , (TextView) bindings[18]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the root's layout tag before setRootTag stores this binding on the view for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and schedules a rebind, which here only clears that flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock hasPendingBindings uses, so neither sees a
        // half-written long.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
