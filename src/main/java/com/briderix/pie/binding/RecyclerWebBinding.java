/*
 * Binds a dialog layout rooted in a FrameLayout to the ten views its superclass exposes.
 * mapBindings fills an eleven-slot array, with the root at slot 0 and the table's ten ids at slots
 * 1 to 10. The private constructor casts those slots and forwards them in parameter order rather
 * than slot order. Pending rebinds are tracked by one flag under this object's lock, which
 * invalidateAll sets and executeBindings clears.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class RecyclerWebBinding extends RecyclerWebBaseBinding {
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
        sViewsWithIds.put(com.briderix.pie.R.id.content, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_info, 6);
        // The time id lands in slot 7, which becomes
        // timeText.
        sViewsWithIds.put(com.briderix.pie.R.id.time, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_detail, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.btn_yes, 10);
    }
    @NonNull
    private final FrameLayout mRootView;

    private long mDirtyFlags = -1L;
    public RecyclerWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven is the root slot plus ten table entries, so any slot value above 10 in the table
        // would fall outside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private RecyclerWebBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast traces back to the table: slot 10 becomes the yes TextView and slot 5, the
        // content id, becomes the WebView. Slot 6 becomes the LinearLayout, slots 7 and 8 the time
        // and detail texts, and slot 9 the RecyclerView.
        super(bindingComponent, view, 0
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (WebView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[4]);

        this.mRootView = (FrameLayout) bindings[0];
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
            // Reading and zeroing under one lock means an invalidateAll from another thread either
            // lands before the copy or stays set for the next pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
