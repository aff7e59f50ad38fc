/*
 * Binds a layout rooted in a ConstraintLayout, not a FrameLayout, to a toolbar, a title text view
 * and a FrameLayout container. mapBindings fills a four-slot array, with the root at slot 0 and
 * the three table ids at slots 1 to 3, which the private constructor casts and passes to the
 * superclass. A dirty flag under this object's lock is set by invalidateAll and cleared by
 * executeBindings. Nothing else is bound.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ToolbarContainerBinding2 extends ToolbarContainerBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id must match the view
        // in the inflated layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.container, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;
    public ToolbarContainerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots hold the root plus the three table entries, so a table index of 4 or more
        // would fall outside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarContainerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The container from slot 3 is passed first, then the toolbar from slot 1 and the title
        // text from slot 2.
        super(bindingComponent, view, 0
            , (FrameLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is cast to ConstraintLayout here, so a layout with a different root type fails
        // with ClassCastException.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
