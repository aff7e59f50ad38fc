/*
 * Binds a layout with a ConstraintLayout root to the views declared by
 * FragmentRechargeWithdrawalBinding, with no variables, expressions or included layouts. The
 * public constructor has mapBindings walk the root into a 26-slot array keyed by the id table. The
 * private constructor casts slots 1 to 25 into the parent's constructor parameters, clears the
 * root's tag and schedules the first pass. dirtyFlags is the only mutable state: invalidateAll
 * sets it to 1, hasPendingBindings reports any nonzero value and executeBindings clears it, all
 * while holding the object's lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.utils.tools.MySmartTabLayout;

import com.briderix.pie.R;

public class UserCenterBinding extends FragmentRechargeWithdrawalBinding { @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds; static { viewsWithIds = new SparseIntArray();
        // Each value is a slot in the 26-entry bindings
        // array, and two ids mapping to the same slot would leave one view unbound.
        viewsWithIds.put(R.id.a__, 1); viewsWithIds.put(com.briderix.pie.R.id.title, 2); viewsWithIds.put(com.briderix.pie.R.id.layout_header, 3); viewsWithIds.put(com.briderix.pie.R.id.guide_vertical1, 4); viewsWithIds.put(com.briderix.pie.R.id.txt, 5); viewsWithIds.put(com.briderix.pie.R.id.userId, 6); viewsWithIds.put(com.briderix.pie.R.id.userLv, 7); viewsWithIds.put(com.briderix.pie.R.id.txt_amount_desc, 8); viewsWithIds.put(com.briderix.pie.R.id.txt_block_amount_desc, 9); viewsWithIds.put(R.id.bq8, 10); viewsWithIds.put(com.briderix.pie.R.id.txt_amount_usdt, 11); viewsWithIds.put(com.briderix.pie.R.id.txt_amount_ctc, 12); viewsWithIds.put(R.id.a1w, 13); viewsWithIds.put(com.briderix.pie.R.id.txt_block_amount, 14); viewsWithIds.put(com.briderix.pie.R.id.txt_usdt_cz, 15); viewsWithIds.put(com.briderix.pie.R.id.txt_usdt_tx, 16); viewsWithIds.put(com.briderix.pie.R.id.no_login_header, 17); viewsWithIds.put(com.briderix.pie.R.id.loginView, 18); viewsWithIds.put(com.briderix.pie.R.id.login, 19); viewsWithIds.put(com.briderix.pie.R.id.back, 20); viewsWithIds.put(com.briderix.pie.R.id.layout_callback, 21); viewsWithIds.put(com.briderix.pie.R.id.txt_callback_desc, 22); viewsWithIds.put(com.briderix.pie.R.id.txt_callback, 23); viewsWithIds.put(R.id.ad6, 24); viewsWithIds.put(R.id.aqe, 25); }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
     * narrows it to 1.
     */
    private long dirtyFlags = -1; public UserCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewsWithIds)); }
    private UserCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. Slot 20 comes
        // first as an ImageView, slot 24 becomes the MySmartTabLayout and slot 25 the
        // DeadViewPager. A slot holding a view of another type throws ClassCastException here,
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[20]
            , (Guideline) bindings[4]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[21]
            , (ConstraintLayout) bindings[3]
            , (MySmartTabLayout) bindings[24]
            , (TextView) bindings[19]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[17]
            , (DeadViewPager) bindings[25]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        ); this.rootLayout = (ConstraintLayout) bindings[0]; this.rootLayout.setTag(null); setRootTag(root); invalidateAll(); }
    @Override
    public void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }
    @Override
    public boolean hasPendingBindings() { synchronized (this) { if (dirtyFlags != 0) { return true; } } return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observable slots, so every notification falls
        // through and returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() { long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so a concurrent invalidateAll is not
        // lost. With nothing to bind, the copy goes unused.
        synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0x0L; }
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; } }
