/*
 * Binds a swipeable amount row with no data variables. mapBindings uses the id table to fill slots
 * 1 to 4, with the SwipeRevealLayout root in slot 0. The constructor passes them to
 * SwipeAmountItemBinding in that class's order. mDirtyFlags flags a pending rebind, and
 * executeBindings clears it without updating views.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.briderix.pie.R;

public class SwipeAmountItemBindingImpl extends SwipeAmountItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind flag; every read and write is inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.txt_delete, 1);
        // txt_delete is slot 1, edit_amount slot 2, txt_count slot 3 and txt_content slot 4.
        SwipeAmountItemBindingImpl.sViewsWithIds.put(R.id.edit_amount, 2);
        SwipeAmountItemBindingImpl.sViewsWithIds.put(R.id.txt_count, 3);
        SwipeAmountItemBindingImpl.sViewsWithIds.put(R.id.txt_content, 4);
    }

    public SwipeAmountItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, SwipeAmountItemBindingImpl.sIncludes, SwipeAmountItemBindingImpl.sViewsWithIds));
    }

    private SwipeAmountItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Reads slots 2, 0, 4, 3, 1 to match the parent's order: edit field, swipe root, content,
        // count, delete.
        super(bindingComponent, view, 0, (EditText)array[2], (SwipeRevealLayout)array[0], (TextView)array[4], (TextView)array[3], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        // The root here is the SwipeRevealLayout, so its layout tag is the one cleared before
        // setRootTag stores this binding.
        this.swipeLayout.setTag(null);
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
        // Returns true for any variable id and keeps nothing.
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
            // Resets the flag so the binding no longer reports pending work.
            this.mDirtyFlags = 0L;
        }
    }
}
