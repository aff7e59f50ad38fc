/*
 * Binds a ConstraintLayout screen built from four Guidelines, three RelativeLayouts, two
 * RecyclerViews, a ScratchView, an ImageView, a nested ConstraintLayout and three TextViews.
 * mapBindings fills a 16-slot array, and the private constructor passes slots 1 to 15 to
 * ScratchCardBaseBinding in that class's parameter order, keeping slot 0 as rootLayout.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the instance
 * lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.briderix.pie.R;

public class ScratchCardBinding extends ScratchCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1L;

    public ScratchCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 and fifteen ids at 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    static {
        // Each id maps to its slot in the bindings array; no two may hold the same index.
        sViewsWithIds = new SparseIntArray();
        // The four edge lines take slots 1 to 4 and are cast to Guideline, so those ids must be
        // Guidelines in the layout.
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(R.id.bottomLine, 2);
        sViewsWithIds.put(R.id.leftLine, 3);
        sViewsWithIds.put(R.id.rightLine, 4);
        // card_cont is a nested ConstraintLayout at slot 5, separate from the root at slot 0.
        sViewsWithIds.put(R.id.card_cont, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_scratch_title, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_scratch_desc, 8);
        sViewsWithIds.put(R.id.recycler_fis, 9);
        sViewsWithIds.put(R.id.layout2, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.tv_scratch_tip, 11);
        sViewsWithIds.put(R.id.layout3, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_scratch, 13);
        // scratch_view must be the imported ScratchView type for its cast in the constructor to
        // succeed.
        sViewsWithIds.put(com.briderix.pie.R.id.scratch_view, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.iv_scratch, 15);
    }

    private ScratchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Guideline slot 2 (bottomLine) comes first and slot 1 (topLine) last. The four Guidelines
        // share a type, so a wrong index here would still compile and bind the wrong line.
        super(bindingComponent, root, 0,
                (Guideline) bindings[2],
                (ImageView) bindings[15],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[11],
                (TextView) bindings[8],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[12],
                (Guideline) bindings[3],
                (TextView) bindings[7],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[9],
                (Guideline) bindings[4],
                (ScratchView) bindings[14],
                (Guideline) bindings[1]);
        // The root at slot 0 must be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag((View) root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
        synchronized (this) {
            // Reading and zeroing under one lock means an invalidateAll racing this pass either
            // lands in the snapshot or re-marks the binding.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
