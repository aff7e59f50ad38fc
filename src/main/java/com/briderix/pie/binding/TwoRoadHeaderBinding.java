/*
 * Wires a ConstraintLayout-rooted header layout into TwoRoadHeaderBaseBinding: three
 * HackyRecyclerViews and a RelativeLayout. mapBindings fills a 5-slot array from sViewIds, and the
 * private constructor passes the slots up in the superclass parameter order, keeps the root and
 * schedules the first pass. No variables or observed fields exist; dirtyFlags alone reports
 * pending work.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.HackyRecyclerView;

public class TwoRoadHeaderBinding extends TwoRoadHeaderBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; R.id.rl_two_road_header is 1, recyclertab 2, av7 3 and recycler2 4.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at first, then 1 after the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewIds.put(R.id.rl_two_road_header, 1);
        sViewIds.put(R.id.recyclertab, 2);
        sViewIds.put(com.briderix.pie.R.id.av7, 3);
        sViewIds.put(R.id.recycler2, 4);
    }

    public TwoRoadHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private TwoRoadHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.av7 at slot 3 becomes firstRecycler, recycler2 at 4 becomes secondRecycler,
        // recyclertab at 2 becomes tabRecycler, and rl_two_road_header at 1 becomes headerLayout.
        // Swapping slots would silently give a field the wrong recycler, since all three share a
        // type.
        super(bindingComponent, root, 0, (HackyRecyclerView) bindings[3], (HackyRecyclerView) bindings[4], (HackyRecyclerView) bindings[2], (RelativeLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping and ties this binding to the root view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that hasPendingBindings and executeBindings use.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for the initial -1 and for 1, until executeBindings resets to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset is atomic with respect to invalidateAll; no view is written.
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled without keeping the value.
        return true;
    }
}
