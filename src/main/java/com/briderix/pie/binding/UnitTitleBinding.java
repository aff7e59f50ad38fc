/*
 * Wires a LinearLayout-rooted title row into UnitTitleBaseBinding: two plain views used as
 * dividers and a title TextView. mapBindings fills a 4-slot array from sViewIds, and the private
 * constructor passes all four slots, including the root, to the superclass before tagging and
 * scheduling the first pass. No variables or observed fields exist; dirtyFlags, set by
 * invalidateAll and cleared by executeBindings, is the only state.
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

public class UnitTitleBinding extends UnitTitleBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; R.id.ae6 takes 1, txt_unit_title 2 and view_divider 3.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.ae6, 1);
        sViewIds.put(com.briderix.pie.R.id.txt_unit_title, 2);
        sViewIds.put(com.briderix.pie.R.id.view_divider, 3);
    }

    /**
     * Starts all bits set; invalidateAll in the constructor makes it 1. Its place after the static
     * block has no effect, since the block only touches static state.
     */
    private long dirtyFlags = -1L;

    public UnitTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private UnitTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout in the superclass, ae6 at 1 becomes divider, txt_unit_title at
        // 2 becomes titleText, and view_divider at 3 becomes bottomDivider.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (View) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        // rootLayout is the superclass field assigned just above; its layout tag is cleared after
        // mapping, and then the binding is attached to the root view.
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
            // Nonzero means a pass is owed, from construction or invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are 0 observed fields, so no case can match and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock shared with invalidateAll; nothing is written to the
        // views.
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted as handled while none is stored.
        return true;
    }
}
