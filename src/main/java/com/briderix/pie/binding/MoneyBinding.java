/*
 * Wires a LinearLayout-rooted layout with three TextViews into MoneyBaseBinding. mapBindings fills
 * a 4-slot array using sViewIds, and the private constructor assigns the slots to firstText,
 * secondText and thirdText out of slot order. There are no variables or observed fields;
 * dirtyFlags, set by invalidateAll and cleared by executeBindings, is the only state and decides
 * hasPendingBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;

public class MoneyBinding extends MoneyBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigned in the static block below before any constructor can run. Slot 0 is the root, so
     * the three ids use slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewIds;
    /**
     * No initializer here; the constructor sets it to -1 before invalidateAll sets it to 1.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.bwq, 1);
        sViewIds.put(com.briderix.pie.R.id.txt_money, 2);
        sViewIds.put(R.id.c0t, 3);
    }

    public MoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (IncludedLayouts) sIncludes, sViewIds));
    }

    private MoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field order differ. R.id.txt_money maps to 2 and becomes firstText,
        // R.id.bwq maps to 1 and becomes secondText, and R.id.c0t maps to 3 and becomes thirdText.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // Set after super returns, so hasPendingBindings sees a pending state even before
        // invalidateAll runs.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, then attaches the binding to the root view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The swap to 0 is locked with invalidateAll, so a flag raised concurrently is not lost;
        // no view is written.
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled and nothing is stored.
        return true;
    }
}
