/*
 * Binds a layout made of a column header LinearLayout and a RecyclerView under a ConstraintLayout
 * root. mapBindings fills a three-slot array in which slot 0 is the root and slots 1 and 2 come
 * from viewsWithIds. The private constructor hands all three to the base class, which owns the
 * root field. Nothing is data-bound, so rebinds only reset the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class ColumnHeaderRecyclerBinding extends ColumnHeaderRecyclerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slot numbers here must match the casts in the private constructor and stay below the
        // size 3 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_column_header, 1);
        viewsWithIds.put(com.briderix.pie.R.id.recycler_view, 2);
    }

    private long dirtyFlags = -1L;

    public ColumnHeaderRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private ColumnHeaderRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // rootLayout is the base field filled from slot 0. This line clears the root's layout tag
        // before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock makes hasPendingBindings return false
        // after this pass, unless invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
