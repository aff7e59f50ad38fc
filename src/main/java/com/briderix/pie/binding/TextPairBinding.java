/*
 * Wires a ConstraintLayout-rooted layout with two TextViews into TextPairBaseBinding. mapBindings
 * fills a 3-slot array from sViewIds; the private constructor passes slots 1 and 2 up, keeps the
 * root, and schedules the first pass. There are no variables or observed fields; dirtyFlags, set
 * by invalidateAll and cleared by executeBindings, decides hasPendingBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;

public class TextPairBinding extends TextPairBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * R.id.txt_text maps to slot 1 and R.id.txt_text2 to slot 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewIds.put(R.id.txt_text, 1);
        sViewIds.put(R.id.txt_text2, 2);
    }

    public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (txt_text) becomes firstText and slot 2 (txt_text2) becomes secondText. A view of
        // another type at either id fails the cast.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the layout tag from the root after mapping, then attaches the binding to the root
        // view.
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
            // Nonzero from construction or invalidateAll until executeBindings clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are 0 observed fields, so no change ever marks the binding dirty here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears under the lock so an invalidateAll on another thread is ordered before
        // or after the reset, never lost in between; nothing is bound.
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing.
        return true;
    }
}
