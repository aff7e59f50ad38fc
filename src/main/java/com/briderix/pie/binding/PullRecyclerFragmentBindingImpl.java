/*
 * Binds a layout whose root LinearLayout holds an included toolbar layout plus two TextViews, a
 * pull-refresh layout and a RecyclerView. sIncludes tells mapBindings to inflate-bind the toolbar
 * into slot 1 as its own binding. The constructor passes that child binding and the other views to
 * RefreshRecyclerBinding. invalidateAll, hasPendingBindings and executeBindings each forward to
 * the included header binding, so its state travels with this one.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class PullRecyclerFragmentBindingImpl extends RefreshRecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Root LinearLayout from slot 0. It is not handed to the parent, so it is kept here.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[] { "layout_universal_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_universal_toolbar });
        (sViewsWithIds = new SparseIntArray()).put(com.briderix.pie.R.id.txt_primary, 2);
        // txt_primary is slot 2, txt_secondary slot 3, pull_refresh_layout slot 4 and
        // recycler_view slot 5. Slot 1 is reserved for the included toolbar, and slot 0 for the
        // root.
        PullRecyclerFragmentBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.txt_secondary, 3);
        PullRecyclerFragmentBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.pull_refresh_layout, 4);
        PullRecyclerFragmentBindingImpl.sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 5);
    }

    public PullRecyclerFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 6 slots, matching the IncludedLayouts size: root, toolbar include and four ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, PullRecyclerFragmentBindingImpl.sIncludes, PullRecyclerFragmentBindingImpl.sViewsWithIds));
    }

    private PullRecyclerFragmentBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Passes 1 instead of 0 to the base constructor. array[1] is cast to
        // UniversalToolbarBinding because the include entry makes mapBindings store a binding
        // there, not a View.
        super(bindingComponent, view, 1, (UniversalToolbarBinding)array[1], (PiePullRefreshLayout)array[4], (RecyclerView)array[5], (TextView)array[2], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 2; any nonzero value counts as pending.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included header as well, so both bindings rebind together.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // the included toolbar binding may still be pending
        if (this.header.hasPendingBindings()) {
            // Pending if either this binding or the header still has work.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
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
            this.mDirtyFlags = 0L;
        }
        // Runs the header's pending bindings after this binding's own flag is cleared, so the
        // toolbar is refreshed in the same pass.
        executeBindingsOn(this.header);
    }
}
