/*
 * Binds a layout whose root is a RelativeLayout to its single TextView with id R.id.number,
 * passing it to NumberBaseBinding. It sets nothing on the view and observes no fields; the dirty
 * flag set by invalidateAll is only cleared again by executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class NumberBinding extends NumberBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.number, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public NumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: index 0 for the root and index 1 for R.id.number, as the static table
        // assigns.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private NumberBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields matches the empty switch in onFieldChange; a view at slot 1 that is
        // not a TextView fails this cast.
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then asks for a rebind; hasPendingBindings stays true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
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
                // this layout binds no variables; only the dirty flags are cleared
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
    }

    /**
     * Returns true for any id and ignores the value, since nothing here stores it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
