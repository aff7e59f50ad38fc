/*
 * Binds a layout that is only a LinearLayout root, with no child views looked up by id and no
 * variables. With sViewIds null, mapBindings is asked for a single slot, and that slot holds the
 * root. The constructor keeps the root, attaches the binding to it, and schedules one rebind;
 * dirtyFlags then tracks whether that rebind is still pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LinearLayoutBinding extends LinearBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs a slot; mapBindings then records only the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewIds = null;
    /**
     * Taken from bindings[0]; the superclass declares no view fields.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit set until invalidateAll in the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;

    public LinearLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }

    private LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping, then setRootTag links this binding
        // to the root view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed, from construction or from invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
        // Clears the flag atomically with respect to invalidateAll; nothing else is bound.
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and nothing is kept.
        return true;
    }
}
