/*
 * Binds a dialog layout whose root LinearLayout holds two Buttons and twelve RadioButtons.
 * mapBindings gathers the views by id into a fifteen-slot array. The private constructor passes
 * slots 1 to 14 to BaseSettingsBinding and keeps slot 0 as the root. No variables or observable
 * fields exist, so the dirty-flag methods only track whether a rebind is pending, and the bind
 * pass updates no view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/dialog_trend_setting.
 */
public class SettingsBinding extends BaseSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given the array slot that the private constructor reads. For example,
        // rb_term30 is slot 13 and is cast to RadioButton. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.rb_hide_counter, 3);
        sViewsWithIds.put(R.id.rb_hide_line, 4);
        sViewsWithIds.put(R.id.rb_hide_miss, 5);
        sViewsWithIds.put(R.id.rb_queen, 6);
        sViewsWithIds.put(R.id.rb_revert, 7);
        sViewsWithIds.put(R.id.rb_show_counter, 8);
        sViewsWithIds.put(R.id.rb_show_line, 9);
        sViewsWithIds.put(R.id.rb_show_miss, 10);
        sViewsWithIds.put(R.id.rb_term100, 11);
        sViewsWithIds.put(R.id.rb_term120, 12);
        sViewsWithIds.put(R.id.rb_term30, 13);
        sViewsWithIds.put(R.id.rb_term50, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the root in slot 0 plus the fourteen ids above. The array must be at
        // least one larger than the highest slot number, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view classes actually in the layout: slots 1 and 2 are read as
        // Buttons and slots 3 to 14 as RadioButtons. A mismatch throws ClassCastException while
        // the binding is being built.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[14]
            );
        // The root is kept privately as mboundView0, because the parent constructor receives only
        // the child views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, so this marks the binding stale until executeBindings
                // runs.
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
        // Every variable id is accepted and nothing is stored, since the dialog declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, and a change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock makes hasPendingBindings report false
            // once this pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
