/*
 * Binds a layout whose root LinearLayout holds an included toolbar layout, bound as
 * UniversalToolbarBinding, and a FrameLayout container. The included binding is this binding's
 * single observed field, id 0. A change in it sets dirty bit 0x1 through onFieldChange, while
 * invalidateAll sets bit 0x2 and cascades to it. Rebinding, pending checks and the lifecycle owner
 * are all passed on to the included binding, so callers can treat the pair as one unit.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/activity_universal with the views its callers use.
 */
public class ToolbarContainerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three entries match the three-slot bindings array. Entry 0 says the root view in slot 0
        // contains one include, placed at slot 1 with the given layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_universal_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_universal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container id takes slot 2, after the include's slot 1.
        sViewsWithIds.put(com.briderix.pie.R.id.container, 2);
    }
    @NonNull
    public final UniversalToolbarBinding layoutToolbar;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final android.widget.FrameLayout container;
    public ToolbarContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included toolbar binding.
        super(bindingComponent, root, 1);
        this.container = (android.widget.FrameLayout) bindings[2];
        // Must be assigned before invalidateAll below, which calls layoutToolbar.invalidateAll.
        this.layoutToolbar = (UniversalToolbarBinding) bindings[1];
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1 for a change in the
                // included binding; an invalidation followed by a toolbar change leaves 0x3.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included binding also schedules a rebind of all its own views.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the included toolbar binding, the only observed field.
            case 0 :
                return onChangeLayoutToolbar((UniversalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(UniversalToolbarBinding LayoutToolbar, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1 and returns true to request a rebind. Any
        // other fieldId returns false and leaves the flags unchanged.
        if (fieldId == com.briderix.pie.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Runs the included binding's pending bindings in the same pass, after this binding's
        // flags are cleared.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
