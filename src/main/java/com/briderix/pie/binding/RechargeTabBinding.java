/*
 * Binds a layout whose root is a LinearLayout to the six tab and pager views held by
 * TabPagerBinding6. The layout has no variables or expressions. The public constructor has
 * mapBindings walk the view tree into a 7-slot array. The private constructor then casts each slot
 * into the parent's fields, clears the root's tag and schedules a first pass. The dirtyFlags field
 * is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.R;

public class RechargeTabBinding extends TabPagerBinding6 { @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds; static { viewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so these ids fill slots 1 to 6 and the array passed to
        // mapBindings needs 7 entries. The constructor reads slots out of order; for example, slot
        // 6 becomes viewPager and slot 1 becomes container.
        viewsWithIds.put(R.id.fl_ag, 1); viewsWithIds.put(com.briderix.pie.R.id.b6q, 2); viewsWithIds.put(com.briderix.pie.R.id.asq, 3); viewsWithIds.put(R.id.tv_recharge, 4); viewsWithIds.put(com.briderix.pie.R.id.bjy, 5); viewsWithIds.put(com.briderix.pie.R.id.aqe, 6); }
    @NonNull
    private final LinearLayout boundLayout;
    private long dirtyFlags = -1; public RechargeTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds)); }
    private RechargeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (DeadViewPager) bindings[6]
            , (RadioGroup) bindings[3]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
        ); this.boundLayout = (LinearLayout) bindings[0]; this.boundLayout.setTag(null); setRootTag(root); invalidateAll(); }
    @Override
    public void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }
    @Override
    public boolean hasPendingBindings() { synchronized (this) { if (dirtyFlags != 0) { return true; } } return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the local field count is 0, so a change
        // notification never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() { long dirtyFlags = 0;
        synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0x0L; }
        // batch finished
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; } }
