/*
 * Binds a one-button dialog layout rooted in a FrameLayout to the four views its superclass holds.
 * mapBindings walks the tree into a five-slot array, with the root at slot 0 and the table's four
 * ids at slots 1 to 4. The private constructor casts each slot to the matching parameter type. A
 * dirty flag guarded by this object's lock marks when a rebind is pending.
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

public class IosDialogYesBinding extends IosDialogYesBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.content, 3);
        sViewsWithIds.put(R.id.btn_yes, 4);
    }
    // views
    @NonNull
    private final FrameLayout mRootView;
    private long mDirtyFlags = -1L;
    public IosDialogYesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private IosDialogYesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button is read from slot 4 but passed first, ahead of the container from slot 1, the
        // image from slot 2 and the content text from slot 3.
        super(bindingComponent, view, 0
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets exactly one bit rather than all of them; hasPendingBindings only tests for a
        // nonzero value, so both this and the initial value read as pending.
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
