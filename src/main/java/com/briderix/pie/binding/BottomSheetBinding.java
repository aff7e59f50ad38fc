/*
 * Binds the bottom sheet layout. mapBindings gathers the root ConstraintLayout and six id-mapped
 * views into a seven-slot array, and the private constructor passes those slots to
 * BottomSheetBaseBinding in its parameter order. No variables or observable fields are bound, so
 * mDirtyFlags only records whether a pass is pending between invalidateAll and executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class BottomSheetBinding extends BottomSheetBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a bindings slot. For example, ll goes to slot 1 and becomes
        // linearLayout, and layout_bottoom goes to slot 3 and becomes constraintLayout.
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 2);
        sViewsWithIds.put(R.id.layout_bottoom, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.guide_vertical1, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.baz, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.bcr, 6);
    }

    public BottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the super parameters: 4 is the Guideline, 3 the
        // ConstraintLayout, 1 the LinearLayoutCompat and 2 the RecyclerView, while 5 and 6 become
        // textView1 and textView2.
        super(bindingComponent, view, 0
                , (Guideline) bindings[4]
                , (ConstraintLayout) bindings[3]
                ,(LinearLayoutCompat) bindings[1]
                ,(RecyclerView) bindings[2]
                , (TextView) bindings[5], (TextView) bindings[6]
        );
        this.mRoot = (ConstraintLayout)bindings[0];
        // Clears the root's layout tag, then attaches this binding to view through setRootTag.
        this.mRoot.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the single pending bit; any nonzero value makes hasPendingBindings return
            // true.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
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
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting is all a pass does here, so hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as set and keeps none of them.
        return true;
    }

}
