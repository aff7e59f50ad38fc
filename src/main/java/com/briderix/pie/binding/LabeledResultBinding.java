/*
 * Connects a three-text row in a LinearLayout to LabeledResultBaseBinding. mapBindings collects
 * the root and three id-matched TextViews into four slots. The private constructor passes them to
 * the base in its argument order. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only mark, report and clear dirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class LabeledResultBinding extends LabeledResultBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; for example, R.id.name takes slot 1, and the private constructor passes slot
     * 1 as nameView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public LabeledResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LabeledResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.id) becomes idView, slot 0 the root rootLayout, slot 1 (R.id.name) nameView
        // and slot 3 (R.id.result) resultView.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // rootLayout is the base class field filled from slot 0; its layout tag is cleared and
        // this binding is stored on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.id, 2);
        sViewsWithIds.put(R.id.result, 3);
    }

    /**
     * Begins at -1 and becomes 1 once the constructor calls invalidateAll; executeBindings resets
     * it to 0.
     */
    private long dirtyFlags = -1;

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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // no variables to bind; only the dirty flags are cleared
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
