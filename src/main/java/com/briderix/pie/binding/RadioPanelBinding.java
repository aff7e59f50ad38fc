/*
 * Concrete binding for a panel with six RadioButtons in a RadioGroup, a RecyclerView and two
 * TextViews. Construction maps the tree into a twelve-slot array, hands slots 1 to 11 up to
 * AbstractRadioPanelBinding in table order and keeps slot 0, the root LinearLayout. There are no
 * variables or observed fields, so later calls only move a one-bit dirty flag between 1 (set by
 * invalidateAll) and 0 (cleared by executeBindings).
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

/**
 * Binding of layout/item_instant_a_units.
 */
public class RadioPanelBinding extends AbstractRadioPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven ids map to slots 1 to 11 in alphabetical id order. The casts in the private
        // constructor read those same indices, so inserting an id shifts every later slot in both
        // places and raises the count passed to mapBindings.
        sViewsWithIds.put(R.id.items, 1);
        sViewsWithIds.put(R.id.rb1, 2);
        sViewsWithIds.put(R.id.rb2, 3);
        sViewsWithIds.put(R.id.rb3, 4);
        sViewsWithIds.put(R.id.rb4, 5);
        sViewsWithIds.put(R.id.rb5, 6);
        sViewsWithIds.put(R.id.rb6, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.rg_tab, 9);
        sViewsWithIds.put(R.id.txt_for_click, 10);
        sViewsWithIds.put(R.id.txt_unit_title, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RadioPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root slot plus the eleven table entries. For example, R.id.recycler
        // sits in slot 8 and reaches the parent as the RecyclerView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RadioPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed as a plain View, so the items view is not assumed to be any
        // particular widget type.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RecyclerView) bindings[8]
            , (RadioGroup) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
