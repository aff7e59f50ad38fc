/*
 * Builds an ImageRecyclerBase from an inflated tree: mapBindings fills four slots from the id
 * table, and the private constructor casts them into the base fields, with the root LinearLayout
 * at slot 0 serving as itemRoot. No variables exist, so rebinding only sets, clears and tests
 * mDirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class ImageRecyclerBinding extends ImageRecyclerBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c16, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_diss, 2);
        sViewsWithIds.put(R.id.av7, 3);
    }

    public ImageRecyclerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ImageRecyclerBinding.sIncludes, ImageRecyclerBinding.sViewsWithIds));
    }

    private ImageRecyclerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 (root) is itemRoot, 2 (iv_diss) icon, 3 (av7) recyclerView and 1 (c16) emptyText.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Unlike the dialog bindings with a private root field, the root here is the public
        // itemRoot, so its tag is cleared through that field.
        this.itemRoot.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * Takes and zeroes mDirtyFlags under the lock; hasPendingBindings then returns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
