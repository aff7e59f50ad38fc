/*
 * Binds a two-view layout under a ConstraintLayout root, an image and a confirm button, to
 * ImageDialogBaseBinding's fields. No variables exist. mapBindings fills a 3-slot array, and the
 * private constructor passes the slots up. The dirty bit is set at construction or by
 * invalidateAll and cleared by executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class DeleteConfirmBinding extends ImageDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // img_delete takes slot 1 and btm_confirm takes slot 2. With the root in slot 0, that
        // makes the 3 passed to mapBindings.
        sViewsWithIds.put(R.id.img_delete, 1);
        sViewsWithIds.put(R.id.btm_confirm, 2);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DeleteConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeleteConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 2) goes first and the image (slot 1) second, matching
        // ImageDialogBaseBinding's confirmButton-then-deleteImage order.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (ImageView) bindings[1]
        );
        // The root here is a ConstraintLayout, so this cast must match the layout's root element
        // type.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces the initial -1 and marks the single pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether any dirty flag is still set.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
