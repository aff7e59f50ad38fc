/*
 * Attaches an inflated performance layout with a RelativeLayout root to PerformanceBaseBinding.
 * mapBindings fills a 9-slot array with the root at slot 0 and eight id-bearing views at slots 1
 * to 8, and the private constructor hands these to the parent by position. The layout has no
 * variables, so the dirty-flag methods only track whether a rebind is pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

import com.briderix.pie.R;

public class PerformanceBinding extends PerformanceBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here are what the constructor casts: R.id.bottom is slot 5 and becomes
     * bottomLayout, R.id.header_image is slot 2 and becomes filterImage, and R.id.table is slot 3
     * and becomes titleText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;

    static {
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.table, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_trend, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.bottom, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.btn, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_refresh, 7);
        sViewsWithIds.put(R.id.recycler_list, 8);
    }

    public PerformanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PerformanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (Button) bindings[6],
                (ImageView) bindings[2], (PiePullRefreshLayout) bindings[7], (RecyclerView) bindings[8],
                (TextView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[4]);
        // The root has no field in the parent, so it is held here and its tag is cleared.
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit, as no local fields were declared.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
