/*
 * Builds a DialogPairBase from an inflated tree: mapBindings collects seven slots by the id table,
 * the private constructor casts them into the base fields and keeps the root FrameLayout in
 * mboundView0, then invalidateAll schedules a first pass. That pass, executeBindings, only clears
 * mDirtyFlags, since no variables or observed fields exist.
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

public class DialogPairBinding extends DialogPairBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // dialog_ios goes to slot 1 and gl_vertical_center to slot 2, which become rootLayout and
        // guideline; slot 0 is reserved for the root, giving the count of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.gl_vertical_center, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.c16, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.bwd, 4);
        sViewsWithIds.put(R.id.btn_no, 5);
        sViewsWithIds.put(R.id.btn_yes, 6);
    }

    public DialogPairBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, DialogPairBinding.sIncludes, DialogPairBinding.sViewsWithIds));
    }

    private DialogPairBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // confirmButton comes from slot 6 (btn_yes) and cancelButton from slot 5 (btn_no). The
        // text slots are in reverse, with 4 as title
        // and 3 as content.
        super(bindingComponent, root, 0, (Button) bindings[6], (Button) bindings[5], (ConstraintLayout) bindings[1], (Guideline) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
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


    /**
     * No observable fields are registered (localFieldCount is 0), so every id falls through and
     * returns false, meaning no field change triggers a rebind.
     */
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

    /**
     * Accepts any variable id and returns true without storing anything, since this binding has no
     * variable fields.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
