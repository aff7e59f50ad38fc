/*
 * Binds a layout whose root is a PiePullRefreshLayout holding a RecyclerView and an empty-state
 * TextView. mapBindings fills a three-slot array, with the root in slot 0 and the two ids in slots
 * 1 and 2. The private constructor passes all three to the base class. Nothing is data-bound, so
 * the rebind cycle only clears the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

import com.briderix.pie.R;

public class RecyclerRefreshBinding2 extends RecyclerRefreshBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the casts below and stay under the count of 3 passed to
        // mapBindings.
        viewsWithIds.put(R.id.recycler_view, 1);
        viewsWithIds.put(com.briderix.pie.R.id.txt_empty, 2);
    }

    private long dirtyFlags = -1L;

    public RecyclerRefreshBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private RecyclerRefreshBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root itself, so refreshLayout and the binding's root view are the same
        // object.
        super(bindingComponent, view, 0
                , (PiePullRefreshLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing the tag on refreshLayout clears the root's layout tag, done before setRootTag
        // records this binding on the view.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
