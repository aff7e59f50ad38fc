/*
 * Builds an Ios3DialogBinding from an inflated tree: mapBindings fills eight slots from the id
 * table, and the private constructor casts them into the superclass constructor's arguments, with
 * the root ConstraintLayout at slot 0 becoming rootLayout. Rebinding has no variables, so it only
 * marks, clears and tests mDirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class LogDialogBinding extends Ios3DialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 1 to 4 use the same ids as ButtonDialogBinding (c16, view9, bwd, btn_yes);
        // tv_upload_log, tv_customer and tv_upload_log_tips add slots 5 to 7, so mapBindings is
        // asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c16, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.view9, 2);
        sViewsWithIds.put(R.id.bwd, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_yes, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_upload_log, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_customer, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_upload_log_tips, 7);
    }

    public LogDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, LogDialogBinding.sIncludes, LogDialogBinding.sViewsWithIds));
    }

    private LogDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order: slot 4 as Button, 0 as ConstraintLayout, then 6, 5, 7, 3 and 1 as
        // TextViews and 2 as a plain View; each cast must match the layout or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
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
     * Empty switch: with zero local fields, every change id returns false and no rebind follows.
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

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
