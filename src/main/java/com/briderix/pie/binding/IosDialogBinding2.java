/*
 * Binds an input dialog: a frame root around a constraint container holding a guideline, a label,
 * an edit field, a content text and two buttons, all handed to EditDialogBase. There are no
 * variables or observable fields, so binding passes change no view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class IosDialogBinding2 extends EditDialogBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until invalidateAll in the constructor narrows the flags to bit 0.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7; with slot 0 for the root, that gives the eight slots
        // requested below.
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.gl_vertical_center, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_label, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.et_input, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_content, 5);
        sViewsWithIds.put(R.id.btn_no, 6);
        sViewsWithIds.put(R.id.btn_yes, 7);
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

    public IosDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    private IosDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order passed is btn_no (6), btn_yes (7), the container (1), et_input (4), the
        // guideline (2), tv_content (5) and tv_label (3). It must line up with the parameter list
        // of EditDialogBase, and if a view type in the layout changes, the matching cast throws.
        super(bindingComponent, view, 0
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[4]
                , (Guideline) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]);
        // Only the root frame stays in this class; its tag is cleared, and the binding is attached
        // to it as the root tag.
        this.rootLayout4 = (FrameLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(view);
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
        // Clears the pending bits under the lock; nothing else is bound.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
