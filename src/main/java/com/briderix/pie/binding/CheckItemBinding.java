/*
 * Connects a checkable row layout to CheckItemBaseBinding: mapBindings finds the root and four
 * id'd views, the private constructor casts them into the base fields, and a single dirty flag
 * guarded by the object's lock tracks whether a rebind is pending. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it; no view is
 * written during a rebind.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class CheckItemBinding extends CheckItemBaseBinding    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slot 0 is the root, so the ids fill slots 1 to 4 in the order listed, from box_number in
        // slot 1 to trackStatus in slot 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.box_number, 1);
        viewsWithIds.put(R.id.txt_hot_miss, 2);
        viewsWithIds.put(R.id.orderStatus, 3);
        viewsWithIds.put(R.id.trackStatus, 4);
    }

    public CheckItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: slot 1 (box_number) becomes the check box, slot 2
        // (txt_hot_miss) the title, and the root in slot 0 becomes itemLayout; a view of another
        // type under one of these ids would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
