/*
 * Connects a four-text layout inside a FrameLayout to ItemFourLabelBaseBinding. mapBindings fills
 * a five-slot array, with the root in slot 0 and four id-matched TextViews in slots 1 to 4. The
 * private constructor passes those TextViews to the base in its own argument order. With no
 * variables or observable fields, rebinding only sets and clears dirtyFlags under a lock on this
 * instance.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class BalanceSummaryBinding extends ItemFourLabelBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for mapBindings; R.id.bh6 lands in slot 1, which is the third TextView passed
     * to the base, and R.id.bel's slot 2 is passed first.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bh6, 1);
        sViewsWithIds.put(R.id.bel, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_valid_money, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_money, 4);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;

    public BalanceSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BalanceSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Slot 0 is the FrameLayout root; it has its layout tag cleared before setRootTag attaches
        // this binding.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Holding the lock while setting the mark keeps it consistent with executeBindings,
            // which swaps the flags under the same lock.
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
        synchronized (this) {
            // Reads and resets the flags in one locked step. An invalidateAll that runs after this
            // step sets the flag again and requests another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // no variables to bind; only the dirty flags are cleared
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
