/*
 * Binds a four-view layout, a container, a message text and two buttons, to
 * ButtonDialogBaseBinding's public fields, with no variables or observed fields. mapBindings fills
 * a 5-slot array, and the private constructor passes the slots into the base class's named fields.
 * Afterwards only a dirty bit is set and cleared.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TextDialogBinding extends ButtonDialogBaseBinding {

    /**
     * A null value means no include tags exist in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four ids use slots 1 to 4, and slot 0 holds the root, giving the 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_no, 3);
        sViewsWithIds.put(R.id.btn_yes, 4);
    }

    @NonNull
    private final FrameLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TextDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments land in ButtonDialogBaseBinding as noButton = btn_no (slot 3), yesButton =
        // btn_yes (slot 4), container = dialog_ios (slot 1) and messageText = tv_title (slot 2).
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared. setRootTag then ties this
        // binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending after construction.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit replaces the initial -1.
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
        // No observed fields exist, so the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock clears what hasPendingBindings reports. No view is written.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
