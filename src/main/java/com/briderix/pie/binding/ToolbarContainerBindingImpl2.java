/*
 * Connects a ConstraintLayout root that contains an included universal toolbar layout and a
 * FrameLayout identified by the container id. The static block sets up three slots: the root at 0,
 * the included toolbar's binding at 1 and the container at 2. Unlike the other bindings here,
 * invalidateAll and hasPendingBindings also reach the included toolbar binding, and
 * executeBindings runs that binding after clearing its own flags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ToolbarContainerBindingImpl2 extends FrameToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        // The IncludedLayouts size of 3 matches the slot count. setIncludes(0, ...) declares that
        // the view in slot 0 holds one include tagged layout_universal_toolbar, built from
        // R.layout.layout_universal_toolbar, whose binding goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(
                0
                , new String[]{"layout_universal_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.layout_universal_toolbar}
        );
        sViewsWithIds = new SparseIntArray();
        // The container gets slot 2 because slot 1 is taken by the included binding.
        sViewsWithIds.put(R.id.container, 2);
    }

    public ToolbarContainerBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Three slots: the root, the included toolbar binding and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private ToolbarContainerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // One local field is declared here, and the included binding from slot 1 is cast to
        // UniversalToolbarBinding. A different object in that slot throws ClassCastException.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (UniversalToolbarBinding) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout and the superclass fields are set, so invalidateAll can reach the
        // included toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2 instead of the 1 used by the other bindings; any nonzero value
            // counts as pending.
            mDirtyFlags = 2;
        }
        // Marks the included toolbar binding as well, before requestRebind() runs on this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this returns true if either binding
        // still has a rebind outstanding.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this passes the included toolbar binding to executeBindingsOn().
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and value without storing anything.
        return true;
    }

}
