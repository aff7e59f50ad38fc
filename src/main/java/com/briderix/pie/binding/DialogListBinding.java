/*
 * Builds a DialogListBase from an inflated tree: the public constructor asks mapBindings for nine
 * slots using sViewsWithIds, and the private constructor casts slots 1 to 8 into the base fields
 * and keeps slot 0 as mboundView0. Rebinding has no variables, so it only sets, reads and clears
 * mDirtyFlags under the object's lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class DialogListBinding extends DialogListBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8; with slot 0 for the root that makes the 9 passed to
        // mapBindings, so adding an id means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.gl_vertical_center, 2);
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.c16, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.a6t, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.bwd, 6);
        sViewsWithIds.put(R.id.btn_no, 7);
        sViewsWithIds.put(R.id.btn_yes, 8);
    }

    public DialogListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, DialogListBinding.sIncludes, DialogListBinding.sViewsWithIds));
    }

    private DialogListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order follows the base constructor: slot 7 (btn_no) cancelButton, 8 (btn_yes)
        // confirmButton, 1 (dialog_ios) rootLayout, 2 guideline, 5 (a6t) iconImage, 6 (bwd)
        // titleText, 4 (c16) messageText, 3 (view_title) buttonBar.
        super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[8], (ConstraintLayout) bindings[1], (Guideline) bindings[2], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
