/*
 * Binds the cart fragment layout by resolving thirteen views, the root plus twelve registered ids,
 * into the parent type's fields once at construction. After that it keeps only a dirty flag,
 * because nothing is pushed into the views. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it under the same lock, and hasPendingBindings reports whether it is set.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CartFragmentBinding extends AbstractCartFragmentBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 12 are assigned below and
     * slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so the binding counts as pending from the start; the constructor then
     * narrows it to bit 0 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // This id and cartFragment use the R class from the import; the rest name com.briderix.pie.R
        // fully, and both refer to the same class.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.cardVoucherPrevious, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.btnVoucherPrevious, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.txtVoucherPreviousIndex, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.layoutButtons, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.txtVoucherPrevious, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.cartVoucherCancel, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.layoutVoucherCancel, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.txtVoucherCancel, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.btnVoucherCancel, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.txtVoucherCancelIndex, 11);
        sViewsWithIds.put(R.id.cartFragment, 12);
    }

    public CartFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 is the array length: twelve registered slots plus slot 0 for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private CartFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view class at that id in the layout, or a ClassCastException is
        // thrown here. Arguments follow the parent's parameter order, not slot order: slot 12
        // (cartFragment) comes first, slot 1 (container) second, and the root in slot 0 third.
        super(
                bindingComponent,
                view,
                0,
                (FrameLayout)bindings[12],
                (FrameLayout)bindings[1],
                (FrameLayout)bindings[0],
                (CircleImageView)bindings[3],
                (CircleImageView)bindings[10],
                (LinearLayout)bindings[2],
                (LinearLayout)bindings[5],
                (RelativeLayout)bindings[7],
                (LinearLayout)bindings[8],
                (TextView)bindings[4],
                (TextView)bindings[11],
                (TextView)bindings[6],
                (TextView)bindings[9]
        );
        // rootLayout is inherited; clearing its tag keeps the tag used during view mapping from
        // staying on the view.
        rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(view);
        // Must come last, after all fields are set, because it schedules a rebind of this
        // instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, matching the 0 passed as localFieldCount, so a field change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under the lock, so an invalidateAll running at the same time is
            // either consumed now or left pending, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and keeps no value.
        return variableSet;
    }
}
