/*
 * Connects a layout with an issue text view, ten numbered text views, two guidelines and two
 * containers to BaseNumTenEvBinding's fields, and binds no variables. The public constructor has
 * mapBindings collect views into a 15-slot array using the id table. The private constructor casts
 * each slot in super's parameter order, sets up tags and requests the first rebind. One
 * lock-guarded dirty flag records whether a rebind is pending.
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

public class ActivityNumTenEvBinding extends BaseNumTenEvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps ids to slots 1 to 14, which mapBindings uses as array indexes. Slot 0 is cast below
        // as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_vertical1, 1);
        sViewsWithIds.put(R.id.guide_horizontal1, 2);
        sViewsWithIds.put(R.id.txt_issue, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.txt_num_one, 5);
        sViewsWithIds.put(R.id.txt_num_two, 6);
        sViewsWithIds.put(R.id.txt_num_three, 7);
        sViewsWithIds.put(R.id.txt_num_four, 8);
        sViewsWithIds.put(R.id.txt_num_five, 9);
        sViewsWithIds.put(R.id.txt_num_six, 10);
        sViewsWithIds.put(R.id.txt_num_sev, 11);
        sViewsWithIds.put(R.id.txt_num_ev, 12);
        sViewsWithIds.put(R.id.txt_num_nig, 13);
        sViewsWithIds.put(R.id.txt_num_ten, 14);
    }

    public ActivityNumTenEvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past txt_num_ten at slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityNumTenEvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow super's parameter order. After the issue text at 3 come slots 12, 9, 8, 13,
        // 5, 11, 10, 14, 7 and 6, so txt_num_ev (slot 12) directly follows txt_issue (slot 3).
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (Guideline) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
        );
        // Follows super, which assigned layoutRow. It clears that tag, then setRootTag records
        // this binding on root.
        this.layoutRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    /**
     * Swaps the flag for 0 under the lock and binds nothing, so after it runs hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
