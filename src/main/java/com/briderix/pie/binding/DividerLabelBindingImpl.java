/*
 * Binds a divider label layout that has no data variables. mapBindings fills three slots using the
 * static id table, and the constructor passes those views to DividerLabelBinding. mDirtyFlags
 * tracks a pending rebind, which invalidateAll sets and executeBindings clears. No field is
 * observed, so onFieldChange never reports a change.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Divider label binding.
 */
public class DividerLabelBindingImpl extends DividerLabelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind flag; nonzero means pending. It is touched only while holding the lock on
     * this binding.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.txt_label, 1);
        // txt_label goes to slot 1 and divider to slot 2. Slot 0 is left for the root view.
        DividerLabelBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.divider, 2);
    }

    public DividerLabelBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, DividerLabelBindingImpl.sIncludes, DividerLabelBindingImpl.sViewsWithIds));
    }

    private DividerLabelBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // dividerView takes array[2] and labelText takes array[1], matching the id table rather
        // than the argument order.
        super(bindingComponent, view, 0, (View)array[2], (ConstraintLayout)array[0], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag, then registers this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Resets the flag under the lock so hasPendingBindings turns false. No view is
            // updated.
            this.mDirtyFlags = 0L;
        }
    }
}
