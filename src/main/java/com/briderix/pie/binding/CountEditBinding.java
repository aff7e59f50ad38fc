/*
 * Connects an inflated count edit layout with a ConstraintLayout root to CountEditBaseBinding.
 * mapBindings fills an 8-slot array with the root at slot 0 and seven id-bearing views at slots 1
 * to 7, and the private constructor casts these by slot into the parent. With no variables, the
 * other methods only set, read and clear mDirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class CountEditBinding extends CountEditBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(R.id.recycler_list, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.layout2, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.text3, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.name, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.text4, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.count_edit, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.btn, 7);
    }

    public CountEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is the root slot plus the seven ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CountEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast follows slot numbers: R.id.btn is slot 7 and becomes submitButton, and
        // R.id.recycler_list is slot 1 and becomes giftRv.
        super(bindingComponent, root, 0, (Button) bindings[7], (EditText) bindings[6], (LinearLayout) bindings[2],
                (TextView) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
        // The root is kept privately and its tag cleared, since the parent has no field for it.
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, bit 0 is the single invalidate-all flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are registered, so this returns false for every notification.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
