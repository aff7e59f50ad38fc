/*
 * Builds a TabBinding from an inflated layout with a ConstraintLayout root. mapBindings fills a
 * 6-slot array from the ids in viewsWithIds, the private constructor casts slots 1 to 5 into the
 * base fields, and afterwards only dirtyFlags changes.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.briderix.arch.common.widget.DeadViewPager;

import com.briderix.pie.R;

public class TabBindingImpl extends TabBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 5 stay below the count of 6 passed to mapBindings, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.img_logo, 2);
        viewsWithIds.put(R.id.tv_subtitle, 3);
        viewsWithIds.put(R.id.tab_layout, 4);
        viewsWithIds.put(R.id.view_pager, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public TabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private TabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow TabBinding's parameter order: logoImage takes slot 2 (img_logo),
        // toolbarLayout takes slot 1 (the toolbar id) and titleText takes slot 3 (the tv_subtitle
        // id).
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TabLayout) bindings[4]
                , (DeadViewPager) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
        );
        // Slot 0 is the mapped root; its tag is cleared before setRootTag attaches this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from -1 to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears under the lock invalidateAll takes, so a request made mid-pass
            // stays pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
