/*
 * Builds a ListBinding from an inflated layout whose root is a ConstraintLayout. mapBindings fills
 * a 5-slot array by id, the private constructor casts slots 1 to 4 into the base fields, and
 * afterwards only the pending-rebind flag changes.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class ListBindingImpl extends ListBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 4 sit below the count of 5 passed to mapBindings, and slot 0 is kept for the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_tab_rv, 1);
        viewsWithIds.put(com.briderix.pie.R.id.view_divider, 2);
        viewsWithIds.put(com.briderix.pie.R.id.sub_tab_rv, 3);
        viewsWithIds.put(R.id.tv_no_data, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from slot order: dividerView takes slot 2 (view_divider),
        // firstList takes slot 1 (main_tab_rv) and secondList takes slot 3 (sub_tab_rv).
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers dirtyFlags from -1 to 1 and schedules the first pass.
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
            // Copy and clear happen under the lock invalidateAll uses, so a request arriving
            // mid-pass stays pending.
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
