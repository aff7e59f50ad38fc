/*
 * Binds a layout holding a tips panel with two text views, a CalendarPickerView, a footer layout
 * and a button, and exposes them through the base class fields. The public constructor lets
 * mapBindings walk the inflated view tree once and fill a seven-slot array by looking up each view
 * id in viewsWithIds. The private constructor then casts each slot into the matching base field.
 * No variables or observable fields are bound, so a rebind only clears the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.squareup.timessquare.CalendarPickerView;

public class CalendarTipsBinding extends CalendarTipsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 belongs to the root view,
        // so the ids use slots 1 to 6 and the count passed to mapBindings must stay 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_tips, 1);
        viewsWithIds.put(R.id.tv_tips_top, 2);
        viewsWithIds.put(R.id.tv_tips_bottom, 3);
        viewsWithIds.put(R.id.calendar_view, 4);
        viewsWithIds.put(R.id.layout_footer, 5);
        viewsWithIds.put(com.briderix.pie.R.id.h0, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public CalendarTipsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private CalendarTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (Button) bindings[6]
                , (CalendarPickerView) bindings[4]
                , (FrameLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock hasPendingBindings uses, so neither sees a
        // half-written long.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
