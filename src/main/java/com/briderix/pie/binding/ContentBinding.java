/*
 * Binds the content layout. mapBindings fills a ten-slot array with the root ConstraintLayout and
 * nine id-mapped views, and the private constructor casts the nine views into the
 * ContentBaseBinding constructor. The ids ll, av7, layout_bottoom, guide_vertical1, baz and bcr
 * also appear in BottomSheetBinding; this layout adds a RelativeLayout, an ImageView and a
 * TextView. No variables or observable fields are bound.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;

public class ContentBinding extends ContentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // b78, c1h and c1j take slots 1 to 3. The shared ids take slots 4 to 9 in the same
        // relative order as in BottomSheetBinding, each shifted up by three.
        sViewsWithIds.put(R.id.b78, 1);
        sViewsWithIds.put(R.id.c1h, 2);
        sViewsWithIds.put(R.id.c1j, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.ll, 4);
        sViewsWithIds.put(R.id.av7, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_bottoom, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.guide_vertical1, 7);
        sViewsWithIds.put(R.id.baz, 8);
        sViewsWithIds.put(R.id.bcr, 9);
    }

    public ContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the super parameter order, not the slot order. For example, slot 7
        // (guide_vertical1) is the Guideline and slot 1 (b78) is the RelativeLayout.
        super(bindingComponent, view, 0
                , (Guideline) bindings[7], (ConstraintLayout) bindings[6], (LinearLayoutCompat) bindings[4], (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[9],  (ImageView) bindings[2], (TextView) bindings[3]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on view.
        this.mRoot.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // The flag is read and reset under the lock, so a concurrent invalidateAll lands either
        // before the reset or after it, and in the second case it marks the binding pending again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true; nothing is stored.
        return true;
    }

}
