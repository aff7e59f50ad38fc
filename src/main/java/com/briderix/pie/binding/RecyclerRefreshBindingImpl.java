/*
 * Builds the recycler-refresh binding from an inflated layout. mapBindings puts the root
 * ConstraintLayout in slot 0 and six id-bearing views in slots 1 to 6, and the private constructor
 * casts them into the superclass fields. No data is bound, so the dirty flag only marks a pending
 * rebind.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;

public class RecyclerRefreshBindingImpl extends RecyclerRefreshBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The ids here do not line up with the superclass field names. emptyView in slot 1 becomes
        // divider and layout_bottoom in slot 4 becomes container, while text_bottom_first and
        // text_bottom_second become titleText and emptyText.
        viewIds.put(R.id.emptyView, 1);
        viewIds.put(com.briderix.pie.R.id.refresh_layout, 2);
        viewIds.put(com.briderix.pie.R.id.recycler_view, 3);
        viewIds.put(R.id.layout_bottoom, 4);
        viewIds.put(com.briderix.pie.R.id.text_bottom_first, 5);
        viewIds.put(com.briderix.pie.R.id.text_bottom_second, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must be a ConstraintLayout and slot 2 a PiePullRefreshLayout in the layout, or
        // these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 leaves every bit set until invalidateAll() in the constructor resets it.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty flag and requests a rebind via requestRebind().
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set; executeBindings is what clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Zeroes the flags under the lock so the check in hasPendingBindings turns false; no view
     * depends on data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
