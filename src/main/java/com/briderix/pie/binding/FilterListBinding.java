/*
 * Maps a pull-to-refresh list layout onto PullListBaseBinding. Eight ids fill slots 2 to 9; slot 0
 * is the root LinearLayout and slot 1 a FrameLayout that this class keeps itself. The superclass
 * receives the remaining views in its own parameter order. mapBindings builds the ten-slot array
 * once, in the public constructor, before any field is read. Nothing is bound to data, so
 * invalidateAll and executeBindings only set and clear a single dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

import com.briderix.pie.R;

public class FilterListBinding extends PullListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent from this table, so mapBindings fills that slot from the view's binding
        // tag rather than its id; the private constructor reads it as the FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_divider, 2);
        sViewsWithIds.put(R.id.filter_spacer, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_type, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_allfl, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_rfl, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_zfl, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;

    private long mDirtyFlags = -1L;
    public FilterListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes before slot 2 because the superclass lists its parameters in that order;
        // both are plain Views, so a swap would compile and run but leave the two fields holding
        // each other's view.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[4]
            , (PiePullRefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Read and reset happen inside one lock, so an invalidateAll from another thread
            // either lands before the reset and is consumed, or lands after it and stays pending.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
