/*
 * Binds the clickable unit layout. One pass of mapBindings collects the root LinearLayout and ten
 * id'd views, which the constructor casts and forwards to UnitForClickBaseBinding. No variables
 * are bound, so the class only tracks whether a rebind is pending. invalidateAll sets the flag and
 * requests the rebind, executeBindings clears the flag, and hasPendingBindings reads it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

/**
 * Binding of layout/item_game_unit_wrapcontent.
 */
public class UnitForClickBinding extends UnitForClickBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow the base constructor's parameter order. Slot 0 is the root, so the
        // highest slot, 10, gives the array size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb1, 1);
        sViewsWithIds.put(R.id.rb2, 2);
        sViewsWithIds.put(R.id.rb3, 3);
        sViewsWithIds.put(R.id.rb4, 4);
        sViewsWithIds.put(R.id.rb5, 5);
        sViewsWithIds.put(R.id.rb6, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.rg_tab, 8);
        sViewsWithIds.put(R.id.txt_for_click, 9);
        sViewsWithIds.put(R.id.txt_unit_title, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UnitForClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must return before the private constructor, which indexes all eleven slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UnitForClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to RadioGroup and slot 7 to RecyclerView. Any slot whose view has another
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RadioGroup) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces all-ones with 1 and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true, whatever variableId is given, and the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the switch has no cases and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock is shared with invalidateAll, so setting and clearing the flag never
        // interleave.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
