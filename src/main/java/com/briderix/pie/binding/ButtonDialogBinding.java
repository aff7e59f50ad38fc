/*
 * Builds a ButtonDialogBase from an inflated view tree: the public constructor has mapBindings
 * gather views into a five-slot array, and the private one casts each slot into a field. No
 * variables or observed fields exist, so the rebind cycle only sets and clears mDirtyFlags:
 * invalidateAll marks it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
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

public class ButtonDialogBinding extends ButtonDialogBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its array slot; slot 0 is the root view, which is why mapBindings
        // is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c16, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.view9, 2);
        sViewsWithIds.put(R.id.bwd, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.btn_yes, 4);
    }

    public ButtonDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ButtonDialogBinding.sIncludes, ButtonDialogBinding.sViewsWithIds));
    }

    private ButtonDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 4 (btn_yes) becomes yesButton, 0 rootLayout, 3 (bwd) titleText, 1 (c16) contentText
        // and 2 (view9) divider; a cast that does not match the layout's view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (Button) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[2]);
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
