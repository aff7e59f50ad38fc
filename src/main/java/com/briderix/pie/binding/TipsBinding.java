/*
 * Binds a layout with six view slots and no variables to the view parameters of
 * FragmentC2cInConfirmBinding. mapBindings places the views listed in viewIds by id and slot 0 by
 * its tag. The private constructor then casts the slots in the order the parent constructor
 * expects. One flag word under this object's lock tracks whether a rebind pass is still due.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TipsBinding extends FragmentC2cInConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    // dirty flag
    private long pendingFlags = -1;

    public TipsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private TipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: slot 0 first as a ConstraintLayout, then 2, 4, 5 and 1,
        // and finally 3 as a plain View. For example, R.id.tv_tips1 in slot 4 arrives as the third
        // view argument.
        super(bindingComponent, root, 0 
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[3]
        );
        // initialize with bindings
        this.rootLayout.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-bits -1 start value with the one flag bit, then schedules the pass.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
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
            // Takes and clears the flags in one locked step. The layout binds nothing, so that is
            // the whole pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        return isVariableSet;
    }

    static {
        viewIds = new SparseIntArray();
        // Slot 0 has no entry because its tag covers it. Slot numbers must match the casts in the
        // private constructor.
        viewIds.put(R.id.c16, 1);
        viewIds.put(R.id.bm4, 2);
        viewIds.put(R.id.c4y, 3);
        viewIds.put(com.briderix.pie.R.id.tv_tips1, 4);
        viewIds.put(com.briderix.pie.R.id.tv_tips2, 5);
    }
}
