/*
 * Builds a DialogTripleBase from an inflated tree: mapBindings fills nine slots using
 * sViewsWithIds, and the private constructor casts slots 1 to 8 into the base fields while keeping
 * slot 0, a FrameLayout, in mboundView0. Afterwards invalidateAll, executeBindings and
 * hasPendingBindings only mark, clear and test mDirtyFlags, as nothing else is bound.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class DialogTripleBinding extends DialogTripleBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.gl_vertical_center, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.c16, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.ij, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.ae6, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.bwd, 6);
        sViewsWithIds.put(R.id.btn_no, 7);
        sViewsWithIds.put(R.id.btn_yes, 8);
    }

    public DialogTripleBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, DialogTripleBinding.sIncludes, DialogTripleBinding.sViewsWithIds));
    }

    private DialogTripleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 7 (btn_no) becomes leftButton, 8 (btn_yes) middleButton and 4 (ij) rightButton;
        // then 1 (dialog_ios) rootLayout, 2 guideline, 5 (ae6) divider, 6 (bwd) titleText and 3
        // (c16) messageText.
        super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[8], (Button) bindings[4], (ConstraintLayout) bindings[1], (Guideline) bindings[2], (View) bindings[5], (TextView) bindings[6], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // The root FrameLayout is held here, not in the base class, which exposes the
        // ConstraintLayout at slot 1 instead.
        this.mboundView0 = (FrameLayout) bindings[0];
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
    /**
     * Copies and zeroes the flags inside the lock so a flag set by another thread in between is
     * not lost; nothing is applied to views afterward.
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
