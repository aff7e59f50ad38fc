/*
 * Finds a LinearLayout and six TextViews in a RelativeLayout-rooted layout and passes them to
 * AbstractTextRowBinding without binding data. mapBindings fills eight slots, with slot 0 as the
 * root and slots 1 to 7 from VIEW_IDS. A lock-guarded dirty flag records whether a scheduled
 * rebind is still pending.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TextRowBinding extends AbstractTextRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Maps view ids to slots starting at 1. R.id.tx5 and R.id.tv5 are separate ids with
        // separate slots, 6 and 7.
        VIEW_IDS.put(R.id.contentLayout, 1);
        VIEW_IDS.put(R.id.tv1, 2);
        VIEW_IDS.put(R.id.tv2, 3);
        VIEW_IDS.put(R.id.tv3, 4);
        VIEW_IDS.put(R.id.tv4, 5);
        VIEW_IDS.put(R.id.tx5, 6);
        VIEW_IDS.put(R.id.tv5, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
    public TextRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the largest slot (7, R.id.tv5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private TextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (R.id.tv5) is passed before slot 6 (R.id.tx5), matching the superclass parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
                , (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7]
                , (TextView) bindings[6]);

        // The root must be a RelativeLayout. Its mapping tag is cleared, and setRootTag links this
        // binding to it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the pending flag under the shared lock, then schedules a pass.
                dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields, so onFieldChange always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock; no views are updated.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
