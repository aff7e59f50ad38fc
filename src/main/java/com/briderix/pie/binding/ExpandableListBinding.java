/*
 * Binds a layout whose root view is itself an ExpandableLayout2, with a RecyclerView inside it.
 * mapBindings fills a two-slot array. Slot 0, the root, becomes the base's expandableLayout, and
 * slot 1, found through the av7 id, becomes recyclerView. No observable fields or variables are
 * bound, so the remaining methods only keep the dirty flag that marks a pending rebind.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

import com.briderix.pie.R;

public class ExpandableListBinding extends ExpandableListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the list needs an id mapping, because the root is reached through slot 0 without
        // one.
        VIEW_IDS.put(R.id.av7, 1);
    }

    private long dirtyFlags = -1L;

    public ExpandableListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 2 covers index 0 (the root) and index 1 (av7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private ExpandableListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ExpandableLayout2) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // No separate root field is kept here. The root's tag is cleared through the base's
        // expandableLayout, which is the same view.
        this.expandableLayout.setTag(null);
        setRootTag(root);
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
            // Reads and resets the flags under the lock; with nothing bound, no view is updated
            // afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
