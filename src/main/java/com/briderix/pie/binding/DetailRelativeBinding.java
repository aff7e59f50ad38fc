/*
 * Maps nine views of a detail layout into slots 1 to 9, with a RelativeLayout root in slot 0, and
 * casts them for AbstractDetailRelativeBinding. With no variables or observables, the only state
 * kept is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class DetailRelativeBinding extends AbstractDetailRelativeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // views
    @NonNull private final RelativeLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1;

    /**
     * Always false: the parent was given 0 observable fields, so no change can arrive for a
     * registered id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Swaps the flags to 0 under the lock; no view values are set after that in this class.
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
        viewIdIndexes.put(R.id.tv4, 5);
        viewIdIndexes.put(R.id.tv5, 6);
        viewIdIndexes.put(R.id.textid, 7);
        viewIdIndexes.put(R.id.tv6, 8);
        // Slot 9 is the highest, so the constructor asks mapBindings for 10 entries.
        viewIdIndexes.put(com.briderix.pie.R.id.iv_detail_icon, 9);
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

    public DetailRelativeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, includes, viewIdIndexes));
    }
    private DetailRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 1 goes first as a
        // LinearLayout, then slot 9 as the ImageView, then slot 7 ahead of the TextViews of slots
        // 2 to 6 and 8.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag below stores this binding on the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts the first bind after all fields are set, moving dirtyFlags from -1 to 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
