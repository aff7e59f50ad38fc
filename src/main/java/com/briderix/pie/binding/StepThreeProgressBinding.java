/*
 * Binds a layout whose LinearLayout root contains thirteen id-bearing views: two ImageViews, five
 * plain Views and six TextViews. mapBindings fills a fourteen-slot array. Slots 1 to 13 go in
 * order to the LayoutStep3TableHeaderBinding constructor, and slot 0 is kept as the root. With no
 * variables or observed fields, the dirty-flag methods only schedule and then clear an empty
 * rebind.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/layout_step3_table_header.
 */
public class StepThreeProgressBinding extends LayoutStep3TableHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 are each used once. Adding an id means a new slot, a count one higher in
        // the constructor and a new argument in the matching position.
        sViewsWithIds.put(R.id.LayoutStep3, 1);
        sViewsWithIds.put(R.id.img_step2, 2);
        sViewsWithIds.put(R.id.img_step3, 3);
        sViewsWithIds.put(R.id.line_step2, 4);
        sViewsWithIds.put(R.id.line_step3, 5);
        sViewsWithIds.put(R.id.overlap_end_line_step, 6);
        sViewsWithIds.put(R.id.overlap_mid_line_step, 7);
        sViewsWithIds.put(R.id.txt_state1, 8);
        sViewsWithIds.put(R.id.txt_state2, 9);
        sViewsWithIds.put(R.id.txt_state3, 10);
        sViewsWithIds.put(R.id.txt_time1, 11);
        sViewsWithIds.put(R.id.txt_time2, 12);
        sViewsWithIds.put(R.id.txt_time3, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StepThreeProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private StepThreeProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in slot order, so txt_state1 from slot 8 is the first TextView and
        // txt_time3 from slot 13 is the last.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with 1 and requests a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // Nothing is written to the views; the reset only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
