/*
 * Binds a one-button text dialog: a frame root around a constraint container holding a label, a
 * content text, a plain view and a yes button, all passed to DialogTextBaseBinding. It has no
 * variables, so a binding pass only clears the dirty bits.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class IosDialogTextBinding extends DialogTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids fill slots 1 to 5. view14, at slot 4, is later cast only to View, so any view
        // type works there.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_label, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_content, 3);
        sViewsWithIds.put(R.id.view14, 4);
        sViewsWithIds.put(R.id.btn_yes, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }


            return false;
        }
    }

    public IosDialogTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    private IosDialogTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments go in the base constructor's order: btn_yes (5), the container (1),
        // tv_content (3), tv_label (2) and view14 (4).
        super(bindingComponent, view, 0
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]);
        // The root frame is kept here because the base class does not receive it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Narrows the flags to bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
