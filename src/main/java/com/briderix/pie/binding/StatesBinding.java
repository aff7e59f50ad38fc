/*
 * Binds a states layout whose root is a ConstraintLayout to the seven fields of StatesBaseBinding.
 * The static table maps seven ids into slots 1 to 7 of an eight-slot array that mapBindings fills,
 * and the private constructor casts those slots into the base constructor's order. Without
 * variables or observed fields, invalidateAll marks the binding dirty, requestRebind later runs
 * executeBindings, and that only clears the flag.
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

public class StatesBinding extends StatesBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    
    static {
        // No included layouts; slot 0 stays the root.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.guide_vertical1, 1);
        StatesBinding.sViewsWithIds.put(R.id.guide_horizontal1, 2);
        StatesBinding.sViewsWithIds.put(R.id.txt_issue, 3);
        StatesBinding.sViewsWithIds.put(R.id.divider, 4);
        StatesBinding.sViewsWithIds.put(R.id.divider_dot, 5);
        StatesBinding.sViewsWithIds.put(R.id.txt_numbers, 6);
        StatesBinding.sViewsWithIds.put(R.id.txt_states, 7);
    }
    
    public StatesBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Eight slots: one root plus seven ids. For example, txt_states takes slot 7.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, StatesBinding.sIncludes, StatesBinding.sViewsWithIds));
    }
    
    private StatesBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The base takes divider (4), divider_dot (5), guide_horizontal1 (2), guide_vertical1 (1),
        // txt_issue (3), txt_numbers (6) and txt_states (7). Both guidelines share a type, as do
        // the text views, so a wrong index compiles and only misplaces a view.
        super(dataBindingComponent, view, 0, (View)array[4], (View)array[5], (Guideline)array[2], (Guideline)array[1], (TextView)array[3], (TextView)array[6], (TextView)array[7]);
        this.mDirtyFlags = -1L;
        // The root is kept in a private field of its own, since the base class has no field for
        // it.
        this.mboundView0 = (ConstraintLayout)array[0];
        // The mapping tag is cleared first; setRootTag then lets the binding be found from its
        // root view.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        // Starts dirty so the first scheduled rebind runs.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the sole flag value used; any nonzero value means pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Declines every change, since no fields are observed.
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
        // Accepts any variable id without storing the value.
        return true;
    }
}
