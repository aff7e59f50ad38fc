/*
 * Builds a GetEnvelopeBinding from an inflated tree: mapBindings gathers thirteen slots from the
 * id table, and the private constructor casts twelve of them into the superclass constructor's
 * arguments and keeps the root ConstraintLayout, slot 0, in mboundView0. No variables or observed
 * fields exist, so the rebind cycle only sets, clears and tests mDirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.pie.R;

public class ImageListItemBinding extends GetEnvelopeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12 and slot 0 holds the root, which gives the count of 13
        // passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.guide_horizontal1, 2);
        sViewsWithIds.put(R.id.txt_user, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.ze, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.bsu, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.s4, 7);
        sViewsWithIds.put(R.id.img_hit, 8);
        sViewsWithIds.put(R.id.img_animation, 9);
        sViewsWithIds.put(R.id.txt_detail, 10);
        sViewsWithIds.put(R.id.img_flag, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.yr, 12);
    }

    public ImageListItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, ImageListItemBinding.sIncludes, ImageListItemBinding.sViewsWithIds));
    }

    private ImageListItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments run in the superclass order: 7 (s4) as ImageView, 2 (guide_horizontal1) as
        // Guideline, 6, 9, 1, 12 (yr) and 11 as ImageViews, 4 (ze) as RoundedImageView, 8
        // (img_hit) as ImageView, then 5 (bsu), 10 and 3 as TextViews; a slot whose view type
        // differs throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (Guideline) bindings[2], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[11], (RoundedImageView) bindings[4], (ImageView) bindings[8], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any id; there are no variables to store.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
