/*
 * Maps twelve views of a record item (a guideline, two row LinearLayouts and nine text views) into
 * RecordItemBinding, with the ConstraintLayout root at slot 0. mapBindings fills a 13-slot array
 * from sViewsWithIds, and the private constructor passes the slots in the superclass parameter
 * order. A dirty flag under this object's monitor tracks pending binding passes; no variables or
 * observable fields exist.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class RecordItemBindingImpl extends RecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 12; with slot 0 for the root, that fixes the array size at 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_record_head, 2);
        sViewsWithIds.put(R.id.layout_row1, 3);
        sViewsWithIds.put(R.id.txt_game_name, 4);
        sViewsWithIds.put(R.id.txt_content, 5);
        // Each id needs its own unique slot.
        sViewsWithIds.put(com.briderix.pie.R.id.txt_row1_extra, 6);
        sViewsWithIds.put(R.id.txt1, 7);
        sViewsWithIds.put(R.id.layout_row2, 8);
        sViewsWithIds.put(R.id.txt_game_issue, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_row2_extra, 10);
        sViewsWithIds.put(R.id.txt_earning, 11);
        sViewsWithIds.put(R.id.txt2, 12);
    }

    public RecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument list reads slots 1, 0, 3, 8, 7, 12, 10, 5, 11, 9, 4, 6, 2; for example,
        // txt_record_head from slot 2 is the last argument. Reordering sViewsWithIds means
        // updating these indices too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag initializer has already run, since super has returned, so this call sets the
        // flag to 1 and requests the first binding pass.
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
            // Reading and zeroing in one locked step means an invalidateAll during this pass
            // leaves 1 for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
