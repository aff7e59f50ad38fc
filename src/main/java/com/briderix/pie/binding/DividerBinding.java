/*
 * Binds a divider layout whose root is a ConstraintLayout. The static table tells
 * ViewDataBinding.mapBindings which array slot each view with an id goes into, and the private
 * constructor casts those slots into the base class fields. There are no data variables or
 * observed fields, so the rebind cycle of invalidateAll, then requestRebind, then executeBindings
 * only sets and clears a dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class DividerBinding extends DividerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    
    static {
        // No included layouts. Slot 0 is the root, and the five ids below take slots 1 to 5.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.guide_vertical1, 1);
        DividerBinding.sViewsWithIds.put(R.id.txt_issue, 2);
        DividerBinding.sViewsWithIds.put(R.id.divider, 3);
        DividerBinding.sViewsWithIds.put(R.id.divider_dot, 4);
        DividerBinding.sViewsWithIds.put(R.id.txt_numbers, 5);
    }
    
    public DividerBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Six slots: the root plus the five ids. For example, the view with id divider lands in
        // slot 3 and guide_vertical1 in slot 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, DividerBinding.sIncludes, DividerBinding.sViewsWithIds));
    }
    
    private DividerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Zero observed local fields. The arguments follow the base constructor's order, not slot
        // order, so a change to the static table means changing these indices too.
        super(dataBindingComponent, view, 0, (View)array[3], (View)array[4], (Guideline)array[1], (TextView)array[2], (TextView)array[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)array[0];
        // Clearing the root's tag drops the layout tag that mapBindings read. setRootTag then
        // stores this binding on the view so it can be looked up from it later.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        // Starts dirty, so the first scheduled rebind runs executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending. The lock is the same one
            // executeBindings uses when it clears the flags.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it at once.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }
}
