/*
 * Gives typed access to the views of a layout with one button, three text inputs, two rows and
 * eight labels. The public constructor passes the inflated view to mapBindings, which uses the
 * static id-to-slot table to fill a 15-slot array. The private constructor then casts those slots
 * into the superclass fields, tags the root and schedules a first rebind. Nothing is bound, so the
 * dirty flag only records whether that rebind has run.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class AmountInputBinding extends AbstractAmountInputBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public AmountInputBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The slot count 15 is one more than the highest index in sViewsWithIds (14), and slot 0
        // holds the root.
        this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private AmountInputBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown.
        // For example, R.id.edit_amount sits in slot 4 and arrives as the first EditText argument.
        super(component, view, 0, (Button) bindings[14], (EditText) bindings[4], (EditText) bindings[11], (EditText) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[7], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it. setRootTag then attaches this
        // binding to the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Runs last, so the scheduled rebind sees fields that are all assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * No observable fields are registered, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id, ignores the value and reports success.
        return true;
    }

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices. A new view needs a free index here, a
        // larger slot count and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_error, 1);
        sViewsWithIds.put(R.id.layout_amount, 2);
        sViewsWithIds.put(R.id.txt_amount_hint, 3);
        sViewsWithIds.put(R.id.edit_amount, 4);
        sViewsWithIds.put(R.id.txt_amount_unit, 5);
        sViewsWithIds.put(R.id.txt_flag, 6);
        sViewsWithIds.put(R.id.layout_counter, 7);
        sViewsWithIds.put(R.id.txt_counter_hint, 8);
        sViewsWithIds.put(R.id.edit_counter, 9);
        sViewsWithIds.put(R.id.txt_counter_unit, 10);
        sViewsWithIds.put(R.id.edit_comment, 11);
        sViewsWithIds.put(R.id.txt_amount_prefix, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.bq8, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.h0, 14);
    }
}
