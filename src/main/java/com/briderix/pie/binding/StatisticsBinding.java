/*
 * Finds a Button, a LinearLayout and six TextViews in a RelativeLayout-rooted layout and passes
 * them to AbstractStatisticsBinding; no data is bound. mapBindings fills nine slots, with slot 0
 * as the root and slots 1 to 8 from VIEW_IDS. A lock-guarded dirty flag is set by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class StatisticsBinding extends AbstractStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Maps each view id to its bindings-array slot, starting at 1 after the root; every key
        // must be distinct.
        VIEW_IDS.put(R.id.contentLayout, 1);
        VIEW_IDS.put(R.id.tv1, 2);
        VIEW_IDS.put(R.id.tv2, 3);
        VIEW_IDS.put(R.id.tv3, 4);
        VIEW_IDS.put(R.id.tv4, 5);
        VIEW_IDS.put(R.id.tv_statistics_time, 6);
        VIEW_IDS.put(R.id.tv5, 7);
        VIEW_IDS.put(R.id.btn, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
    public StatisticsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the largest slot (8, R.id.btn) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private StatisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order. Slot 8 (R.id.btn) goes
        // first as the Button, and slot 7 (R.id.tv5) comes before slot 6
        // (R.id.tv_statistics_time). Swapping them would change which TextView each superclass
        // field holds.
        super(bindingComponent, root, 0
                , (Button) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[2]
                , (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]
                , (TextView) bindings[7], (TextView) bindings[6]);

        // The root must be a RelativeLayout. Its mapping tag is cleared, and setRootTag makes this
        // binding reachable from the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding as pending under the shared lock, then schedules a pass.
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
        // Accepts any variable id and value without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so onFieldChange always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock; there are no expressions to apply.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
