/*
 * Binds a layout with a header, an amount label, a title, a confirm button and a list to the
 * fields of AbstractRecyclerBinding, with no variables and no observed fields. The public
 * constructor maps the inflated tree into a six-slot array, and the private one casts the slots
 * into the superclass. invalidateAll, hasPendingBindings and executeBindings then only set, test
 * and clear one dirty bit.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briderix.pie.R;

public class AmountListBinding extends AbstractRecyclerBinding {

    /**
     * Null because the layout has no include tags to resolve into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 5 and mapBindings is called with a count of 6.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.layout_header, 1);
        viewsWithIds.put(R.id.txt_amount_desc, 2);
        viewsWithIds.put(com.briderix.pie.R.id.tv_title, 3);
        viewsWithIds.put(com.briderix.pie.R.id.btn_confirm, 4);
        viewsWithIds.put(com.briderix.pie.R.id.recycler_view, 5);
    }
    // pending rebind flags; -1 until the first invalidation
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public AmountListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private AmountListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order. For example,
        // bindings[4] (btn_confirm) becomes button and bindings[1] (layout_header) becomes
        // container.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With zero local fields, bit 0 is free, so 0x1 alone means rebind everything.
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId , @Nullable Object variable)  {
        return true;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
