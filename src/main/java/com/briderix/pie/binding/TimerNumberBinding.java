/*
 * Fills TimerNumberBaseBinding from an eight-slot array. Slot 0 holds the constraint layout root,
 * slot 1 a linear layout, slots 2 to 6 five image views, and slot 7 a text view. The dirty mask is
 * the only state: invalidateAll sets it and schedules a pass that clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TimerNumberBinding extends TimerNumberBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_timer, 1);
        viewIds.put(com.briderix.pie.R.id.bxq, 2);
        viewIds.put(com.briderix.pie.R.id.bxs, 3);
        viewIds.put(R.id.txt_number3, 4);
        // The txt_number ids are bound as image views, not text views. The constructor casts slots
        // 4 to 6 to ImageView, so the layout must use image views for them or the cast fails
        // during construction.
        viewIds.put(R.id.txt_number4, 5);
        viewIds.put(R.id.txt_number5, 6);
        viewIds.put(com.briderix.pie.R.id.c16, 7);
    }


    public TimerNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private TimerNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ConstraintLayout) bindings[0],(LinearLayout) bindings[1],(ImageView) bindings[2],(ImageView) bindings[3],(ImageView) bindings[4],(ImageView) bindings[5],(ImageView) bindings[6],(TextView) bindings[7]);
        // rootLayout comes from the base class. Its tag is cleared and the root is linked to this
        // binding before invalidateAll marks the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
