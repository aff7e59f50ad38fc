/*
 * Connects a dialog layout rooted in a FrameLayout to the views its superclass exposes. The public
 * constructor has mapBindings walk the view tree into a seven-slot array, with the root at slot 0
 * and six id-matched views at slots 1 to 6. The private constructor casts those slots and forwards
 * them. One dirty bit, guarded by this object's lock, tracks pending work: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. No
 * variables or observed fields are bound.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ConfirmEnterDialogBinding extends ConfirmEnterDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.dialog_ios, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_body, 4);
        sViewsWithIds.put(R.id.tv_enter1, 5);
        sViewsWithIds.put(R.id.tv_enter2, 6);
    }
    // views

    @NonNull
    private final FrameLayout mRootView;
    /**
     * Begins with all 64 bits set so the binding reads as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ConfirmEnterDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmEnterDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: slot 2 goes first as the
        // ConstraintLayout, then slot 1 as the ImageView, then 4, 5, 6 and 3. A view of another
        // type under one of these ids fails the cast with ClassCastException.
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mRootView = (FrameLayout) bindings[0];
        // Removes the tag mapBindings matched on, then setRootTag records this binding on the root
        // so the view can lead back to it.
        this.mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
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
