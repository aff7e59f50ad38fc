/*
 * Maps a LinearLayout-rooted view tree into RecyclerTextBinding. One included layout at slot 1 and
 * six views with ids at slots 2 to 7 come from an 8-slot array filled by mapBindings. This binding
 * keeps a dirty-flag word and forwards invalidation, pending checks and execution to the nested
 * binding statusLayout. No variable or observable field drives any view, so a rebind only clears
 * the flags and runs that child.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briderix.pie.R;

public class StatisticsBinding2 extends RecyclerTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The eight slots are the root at 0, the include at 1, and the views with ids at 2 to 7.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 0; layout_universal_toolbar fills slot 1.
        includes.setIncludes(0,
                new String[]{"layout_universal_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_universal_toolbar});
        // tv1 to tv5 take consecutive slots 2 to 6, and recycler_view takes slot 7.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.briderix.pie.R.id.tv1, 2);
        viewsWithIds.put(com.briderix.pie.R.id.tv2, 3);
        viewsWithIds.put(com.briderix.pie.R.id.tv3, 4);
        viewsWithIds.put(com.briderix.pie.R.id.tv4, 5);
        viewsWithIds.put(com.briderix.pie.R.id.tv5, 6);
        viewsWithIds.put(com.briderix.pie.R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StatisticsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7 for recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private StatisticsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to UniversalToolbarBinding. The RecyclerView from slot 7 is passed before
        // the five TextViews, which then follow in slot order 2 to 6. The local field count of 1
        // sits below the flag bit 0x2 set in invalidateAll.
        super(bindingComponent, root, 1
            , (UniversalToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the LinearLayout root. Its tag is cleared after mapping, and this binding is
        // then stored on it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        // statusLayout is invalidated before requestRebind so the coming pass finds it dirty as
        // well.
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, only statusLayout is checked.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case is handled, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs statusLayout's pending bindings synchronously within this pass.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
