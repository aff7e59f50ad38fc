/*
 * Connects a list dialog layout rooted in a FrameLayout to the five views its superclass holds.
 * The public constructor has mapBindings fill a six-slot array, with the root at slot 0 and the
 * five table ids at slots 1 to 5. The private constructor casts those slots and forwards them in
 * the superclass's parameter order. One dirty flag, guarded by this object's lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class RecyclerBinding2 extends RecyclerBaseBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_ios, 1);
        sViewsWithIds.put(R.id.gl_vertical_center, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view11, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 5);
    }
    @NonNull
    private final FrameLayout mRootView;
    private long mDirtyFlags = -1L;
    public RecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The RecyclerView comes from slot 5 but is passed third, ahead of the title from slot 3
        // and the divider from slot 4.
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mRootView = (FrameLayout) bindings[0];
        // Clearing the tag first and then calling setRootTag leaves the root carrying this binding
        // instead of the layout tag mapBindings used.
        this.mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
