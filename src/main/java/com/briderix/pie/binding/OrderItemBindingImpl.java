/*
 * Binds an order row layout that has no data variables. The id table routes four views into slots
 * 1 to 4 for mapBindings. The private constructor casts the slots and hands them to
 * OrderItemBinding. mDirtyFlags signals a pending rebind, which executeBindings clears without
 * touching the views.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class OrderItemBindingImpl extends OrderItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. It is accessed only under the lock on this binding.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.box_number, 1);
        // box_number is slot 1, txt_hot_miss slot 2, orderStatus slot 3 and trackStatus slot 4.
        // Slot 0 holds the root.
        OrderItemBindingImpl.sViewsWithIds.put(R.id.txt_hot_miss, 2);
        OrderItemBindingImpl.sViewsWithIds.put(R.id.orderStatus, 3);
        OrderItemBindingImpl.sViewsWithIds.put(R.id.trackStatus, 4);
    }

    public OrderItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, OrderItemBindingImpl.sIncludes, OrderItemBindingImpl.sViewsWithIds));
    }

    private OrderItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The parent's order is checkBox, root, order icon, track icon, hot-miss text. That order
        // reads slots 1, 0, 3, 4 and 2.
        super(bindingComponent, view, 0, (CheckBox)array[1], (ConstraintLayout)array[0], (ImageView)array[3], (ImageView)array[4], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Moves the flag from -1 to 1 and schedules a bindings pass.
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
        // Reports success for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no observed field can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Only resets the pending flag. There are no views to update.
            this.mDirtyFlags = 0L;
        }
    }
}
