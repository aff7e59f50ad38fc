/*
 * Binds a LinearLayout-rooted layout to the three views declared in PullRecyclerBinding2.
 * mapBindings fills four slots, with slot 0 as the root and slots 1 to 3 from VIEW_IDS. The
 * private constructor passes them as refresh layout, list and title. A lock-guarded dirty flag
 * then tracks only whether a rebind is scheduled.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

import com.briderix.pie.R;

/**
 * Concrete binding for the pull refresh layout.
 */
public class PullRefreshBinding3 extends PullRecyclerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; each key must be distinct.
        VIEW_IDS.put(R.id.bmd, 1);
        VIEW_IDS.put(R.id.ak_, 2);
        VIEW_IDS.put(R.id.av7, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
    public PullRefreshBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the largest slot (3, R.id.av7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private PullRefreshBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows PullRecyclerBinding2's constructor rather than slot order: slot 2
        // (R.id.ak_) must be a PiePullRefreshLayout, slot 3 (R.id.av7) a RecyclerView and slot 1
        // (R.id.bmd) a TextView, or the cast throws.
        super(bindingComponent, root, 0
                , (PiePullRefreshLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]
               );

        // Clears the root's mapping tag, then setRootTag stores this binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending until executeBindings clears it.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and value and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only reads and clears the flag under the lock.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
