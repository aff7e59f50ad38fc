/*
 * Binds an inflated layout of an image, two text lines and two buttons to the fields of
 * CreditLowDialogBinding, with no variables. The public constructor has mapBindings fill a 7-slot
 * array, and the private constructor casts each slot and passes it up. invalidateAll then sets a
 * single dirty bit that executeBindings clears.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ImageTextDialogBinding extends CreditLowDialogBinding {

    /**
     * A null value means no include tags are present.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six ids use slots 1 to 6, and the root takes slot 0, giving the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        // The fully qualified name refers to the same R class that is imported above.
        sViewsWithIds.put(com.briderix.pie.R.id.image, 2);
        sViewsWithIds.put(R.id.txt1, 3);
        sViewsWithIds.put(R.id.txt2, 4);
        sViewsWithIds.put(R.id.btn_no, 5);
        sViewsWithIds.put(R.id.btn_yes, 6);
    }

    @NonNull
    private final FrameLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ImageTextDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ImageTextDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Here the arguments follow slot order except that the buttons
        // (slots 5 and 6) lead. A layout type change breaks the matching cast with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // The root's layout tag is cleared after mapBindings has read it. setRootTag then links
        // this binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with the one bit that hasPendingBindings tests.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock ends the pending state. No view is written.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
