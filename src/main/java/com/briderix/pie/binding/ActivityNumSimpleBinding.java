/*
 * Connects a layout of four numbered text views, an issue text view, two guidelines and two
 * containers to BaseNumSimpleBinding's fields. mapBindings fills a 9-slot array from the id table,
 * and the private constructor casts each slot in super's parameter order. One dirty flag under the
 * object's lock marks pending rebinds.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ActivityNumSimpleBinding extends BaseNumSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Maps ids to slots 1 to 8. Slot 0 is absent here and becomes the root ConstraintLayout in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_vertical1, 1);
        sViewsWithIds.put(R.id.guide_horizontal1, 2);
        sViewsWithIds.put(R.id.txt_issue, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.txt_num_one, 5);
        sViewsWithIds.put(R.id.txt_num_two, 6);
        sViewsWithIds.put(R.id.txt_num_three, 7);
        sViewsWithIds.put(R.id.txt_num_four, 8);
    }

    public ActivityNumSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, txt_num_four at 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityNumSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (Guideline) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
        );
        // Follows super, which sets rootLayout, and clears its tag before setRootTag records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests a rebind outside it, so the scheduling call does
     * not hold the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // The copy and the clear happen together under the lock, so an invalidateAll that
            // races with this pass still leaves a pending flag or is covered by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
