/*
 * Binds a layout that includes layout_switch_radiu_toolbar and holds a CustomViewPager, filling
 * the two fields of PagerBaseBinding. mapBindings creates the included layout's binding from
 * sIncludes and puts it in slot 1. The pager comes from sViewsWithIds in slot 2, and the root
 * occupies slot 0. Every invalidate, pending check and rebind is forwarded to the toolbar binding,
 * so the outer binding keeps it in step.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.append.CustomViewPager;

public class SwitchRadiusPagerBinding extends PagerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the root, slot 0, contains one include placed in slot 1 and inflated from
        // layout_switch_radiu_toolbar; the constructor casts slot 1 to RadioTabBinding.
        sIncludes.setIncludes(
            0,
            new String[] {"layout_switch_radiu_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_switch_radiu_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briderix.pie.R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public SwitchRadiusPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchRadiusPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included binding object, not a view, which is why it is cast to
        // RadioTabBinding.
        super(bindingComponent, root, 1
            , (RadioTabBinding) bindings[1]
            , (CustomViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so that its own views are rebound on the next pass.
        switchRadiusToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flag is
        // zero.
        if (switchRadiusToolbar.hasPendingBindings()) {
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
        executeBindingsOn(switchRadiusToolbar);
        // batch finished
    }
}
