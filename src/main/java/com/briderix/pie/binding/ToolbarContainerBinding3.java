/*
 * Binds a layout that includes a toolbar layout to the parameters of BaseFrameBinding. It forwards
 * invalidation, pending checks and execution to the nested binding held in nestedContent. The
 * static includes table tells mapBindings that the include inside the slot-0 view becomes its own
 * binding in slot 1, while viewIds places the container view in slot 2. hasPendingBindings and
 * executeBindings consult both the outer flag word and the nested binding, so both update in one
 * pass.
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

public class ToolbarContainerBinding3 extends BaseFrameBinding {

    /**
     * Three slots: the root, the included toolbar binding and the container.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Runs after includes is initialised above, since static initialisers run in textual
        // order. Index 0 says the include sits inside the slot-0 view, and its binding lands in
        // slot 1.
        includes.setIncludes(0, new String[]{"layout_universal_toolbar"}, new int[]{1}, new int[]{R.layout.layout_universal_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long pendingFlags = -1;

    public ToolbarContainerBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ToolbarContainerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 declares one observable local field to ViewDataBinding. Slot 2 is cast to
        // FrameLayout and slot 1 to UniversalToolbarBinding.
        super(bindingComponent, root, 1 
            , (FrameLayout) bindings[2]
            , (UniversalToolbarBinding) bindings[1]
        );
        // initialize with bindings
        this.rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout is kept here rather than passed to BaseFrameBinding. Slot 0 has no viewIds
        // entry, so it is found by tag, which is cleared once mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 rather than the 1L the other bindings use. It then marks the nested
            // binding dirty before scheduling, so both are due when the pass runs.
            pendingFlags = 2L;
        }
        this.nestedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Outer flags are checked first, but a nested binding with work still pending also counts.
        // Callers waiting on this binding therefore also wait for the toolbar.
        if (this.nestedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The declared local field has no case, so a change reported for it returns false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Runs the nested binding's pass inside this one, so the included toolbar is brought up to
        // date in the same step.
        executeBindingsOn(this.nestedContent);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        return isVariableSet;
    }
}
