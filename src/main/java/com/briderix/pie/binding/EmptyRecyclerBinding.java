/*
 * Binds a ConstraintLayout that holds a RecyclerView and its empty-state TextView. The public
 * constructor has mapBindings collect the views into a three-slot array. The private constructor
 * hands slots 1 and 2 to RecyclerTextBindingBase and keeps slot 0 as the root. With zero
 * observable fields and no variables, the remaining methods only set and clear the dirty flag that
 * marks a pending rebind.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class EmptyRecyclerBinding extends RecyclerTextBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 1 is the list and slot 2 the empty text.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.av7, 1);
        VIEW_IDS.put(com.briderix.pie.R.id.txt_empty, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true (-1 != 0) before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public EmptyRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: index 0 for the root and indices 1 and 2 from VIEW_IDS. The count must
        // stay one above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private EmptyRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then records this binding on the
        // root view so the binding can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so hasPendingBindings sees the
        // pending state until executeBindings runs.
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
        synchronized (this) {
            // Copies and zeroes the flags under the same lock, so a concurrent invalidateAll
            // either lands before the copy or leaves a fresh pending bit behind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
