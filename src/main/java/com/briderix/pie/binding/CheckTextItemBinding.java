/*
 * Connects a checkable two-line row to CheckTextItemBaseBinding by finding the root and five id'd
 * views, casting them into the base fields and keeping a lock-guarded dirty flag. The flag starts
 * as all ones, is set to 1 by the invalidateAll call in the constructor, is read by
 * hasPendingBindings, and is reset to 0 by executeBindings, which writes nothing to the views.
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

public class CheckTextItemBinding extends CheckTextItemBaseBinding    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // The ids take slots 1 to 5 in the order listed; slot 0 is the root, which is why 6 slots
        // are requested from mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.box_number, 1);
        viewsWithIds.put(R.id.txt, 2);
        viewsWithIds.put(R.id.txt_hot_miss, 3);
        viewsWithIds.put(R.id.orderStatus, 4);
        viewsWithIds.put(R.id.trackStatus, 5);
    }

    public CheckTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private CheckTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 (txt) becomes the title, slot 3
        // (txt_hot_miss) the subtitle, and slots 4 and 5 (orderStatus, trackStatus) the first and
        // second icons.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // itemLayout is the root view itself, taken from slot 0.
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
