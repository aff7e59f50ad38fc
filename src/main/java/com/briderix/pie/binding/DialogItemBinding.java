/*
 * Builds a DialogItemBase from an inflated tree: mapBindings fills a five-slot array from the id
 * table and the private constructor casts the slots into fields, keeping the root FrameLayout in
 * mboundView0. With no variables, invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test mDirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class DialogItemBinding extends DialogItemBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Slot 0, the root FrameLayout; it is not exposed, unlike rootLayout, which is the
     * ConstraintLayout at slot 1.
     */
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.bwd, 2);
        sViewsWithIds.put(R.id.view14, 3);
        sViewsWithIds.put(R.id.btn_yes, 4);
    }

    public DialogItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, DialogItemBinding.sIncludes, DialogItemBinding.sViewsWithIds));
    }

    private DialogItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 4 (btn_yes) is cast to TextView for titleView, 1 (dialog_ios) to rootLayout, 2
        // (bwd) to contentText and 3 (view14) to divider; each cast must fit the layout's view
        // type.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root view once mapping is done; setRootTag below then stores this
        // binding on root.
        this.mboundView0.setTag((Object) null);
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
