/*
 * Binds a list layout whose root linear layout is the container field, with a RecyclerView and a
 * label found by id, all held in RecyclerBinding3. It declares no variables, so a binding pass
 * only clears the dirty bits and sets no adapter or text.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class RecyclerPanelBinding extends RecyclerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_list and tv_label take slots 1 and 2, and the root needs slot 0, hence the three
        // slots requested below.
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }


            return false;
        }
    }

    public RecyclerPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as accepted and stores nothing.
        return true;
    }

    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root itself and becomes listContainer, so no extra root field exists.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]);
        // This clears the tag of the root, which is the same view as listContainer.
        this.listContainer.setTag(null);
        setRootTag(view);
        // Narrows the flags to bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
