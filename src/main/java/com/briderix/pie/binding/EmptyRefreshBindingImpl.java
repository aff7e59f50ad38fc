/*
 * Builds the empty-refresh binding from an inflated layout. mapBindings places the root
 * FrameLayout in slot 0 and the refresh layout, list and empty text in slots 1 to 3, and the
 * private constructor casts them into the superclass fields. With no variables or observed fields,
 * the dirty flag only tracks whether a rebind is pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;

public class EmptyRefreshBindingImpl extends EmptyRefreshBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These slots must match the indexes cast in the private constructor: 1 is the refresh
        // layout, 2 the RecyclerView and 3 the TextView.
        viewIds.put(R.id.refresh_layout, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(com.briderix.pie.R.id.txt_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public EmptyRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is slot 0 for the root plus the three listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private EmptyRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag now that mapBindings has placed the root in slot 0.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the 0x1 flag and requests a rebind, so hasPendingBindings reads true until
        // executeBindings runs.
        invalidateAll();
    }
    /**
     * -1 leaves every bit set until the constructor calls invalidateAll().
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Clears the flags under the lock and does nothing else, since no view here is bound to data.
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
