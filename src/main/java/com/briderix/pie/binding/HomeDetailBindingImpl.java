/*
 * Maps fourteen views of a home detail layout (guidelines, text views, an image and two linear
 * layouts) into the fields of HomeDetailBinding, with the ConstraintLayout root in slot 0. The
 * public constructor has mapBindings fill a 15-slot array, and the private one casts each slot and
 * passes them in the superclass parameter order. A dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings records pending binding passes; nothing else is bound.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class HomeDetailBindingImpl extends HomeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids written as R.id and as com.briderix.pie.R.id name the same imported class. Slots run
     * from 1 to 14 without gaps.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide_horizontal1, 1);
        sViewsWithIds.put(R.id.guide_vertical1, 2);
        sViewsWithIds.put(R.id.guide_vertical2, 3);
        sViewsWithIds.put(R.id.guide_vertical3, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.img_logo, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_game_title, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_subtitle, 7);
        sViewsWithIds.put(R.id.layout_remaining, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_remaining_label, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_remaining_value, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_remaining_unit, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_time, 12);
        // This id maps to slot 13,
        // which the constructor casts to TextView.
        sViewsWithIds.put(com.briderix.pie.R.id.time, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_time_suffix, 14);
    }

    public HomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: after the four guidelines and the root come
        // slots 8, 7, 9, 10, 13, 11, 14, 5, 12 and 6. Each cast must match the view at its slot,
        // e.g. slot 12 holds layout_time and is cast to LinearLayout, and slot 5 holds img_logo,
        // cast to ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root layout's tag, then setRootTag stores this binding on root so it can be
        // found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag means a pass is pending; the flag is 1 after construction or
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
