/*
 * Connects a layout with a RelativeLayout root to AbstractFourTextRelativeBinding. A LinearLayout
 * in slot 1 and four TextViews in slots 2 to 5 are found by id, cast in slot order and handed up,
 * and afterwards only a dirty flag is tracked.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class FourTextRelativeBinding extends AbstractFourTextRelativeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // views
    @NonNull private final RelativeLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndexes.put(R.id.contentLayout, 1);
        viewIdIndexes.put(R.id.tv1, 2);
        viewIdIndexes.put(R.id.tv2, 3);
        viewIdIndexes.put(R.id.tv3, 4);
        // The highest slot is 5, so mapBindings is asked for an array of 6, with slot 0 being the
        // root.
        viewIdIndexes.put(R.id.tv4, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings, because dirtyFlags starts at
     * -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FourTextRelativeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, includes, viewIdIndexes));
    }
    private FourTextRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here parameter order and slot order match, 1 through 5; a view of another type in any
        // slot fails the cast with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called only after the root field is set, so the first bind runs on a complete object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
