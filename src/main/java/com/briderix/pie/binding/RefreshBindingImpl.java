/*
 * Builds a RefreshBinding from an inflated layout with a LinearLayout root. mapBindings fills a
 * 6-slot array from the ids in viewsWithIds, the private constructor casts slots 1 to 5 into the
 * base fields, and afterwards only dirtyFlags changes between pending and clear.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

import com.briderix.pie.R;

public class RefreshBindingImpl extends RefreshBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 5 must stay below the count of 6 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_subtitle, 3);
        viewsWithIds.put(R.id.pull_refresh_layout, 4);
        viewsWithIds.put(R.id.rv_list, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public RefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private RefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow RefreshBinding's parameter order: refreshLayout takes slot 4
        // (pull_refresh_layout), list takes slot 5 (rv_list) and toolbar takes slot 1. A slot
        // holding another view type throws ClassCastException.
        super(bindingComponent, root, 0
                , (PiePullRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Slot 0 is the mapped root; its tag is cleared, and setRootTag attaches this binding to
        // it.
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Reads and clears under one lock, so an invalidateAll during the pass is kept for the
            // next one.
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
