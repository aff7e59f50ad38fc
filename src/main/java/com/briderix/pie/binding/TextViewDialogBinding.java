/*
 * Binds a layout of a title text, a divider view and two clickable text views to
 * CustomGroupDialogBinding's fields, with no variables. mapBindings fills a 6-slot array from the
 * id table, and the private constructor passes the casts up. invalidateAll and executeBindings
 * then only set and clear one dirty bit.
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

public class TextViewDialogBinding extends CustomGroupDialogBinding {

    /**
     * A null value means no include tags are present.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids take slots 1 to 5, and the root takes slot 0, hence the 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view14, 3);
        sViewsWithIds.put(R.id.btn_no, 4);
        sViewsWithIds.put(R.id.btn_yes, 5);
    }

    @NonNull
    private final FrameLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TextViewDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TextViewDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_no (slot 4) and btn_yes (slot 5) are cast only to TextView, so the layout may
        // declare them as any TextView subclass, Button included. view14 (slot 3) is passed as a
        // plain View.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it. setRootTag then links this
        // binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Starts with one pass pending.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 overwrites the initial -1 and is the only bit ever set.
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are zeroed under the lock, so hasPendingBindings turns false until the next
        // invalidateAll.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
