/*
 * Connects the inflated check list layout to CheckListBaseBinding. mapBindings fills a 24-slot
 * array: the FrameLayout root goes in slot 0, the included empty-view binding in slot 1 and the
 * id-bearing views in slots 2 to 23. The private constructor passes these to the parent by
 * position. Because the empty view is a nested binding, each dirty-state method is paired with the
 * same call on emptyView: invalidateAll marks both, hasPendingBindings checks both, and
 * executeBindings clears this binding's flags and then runs the nested one.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * The root FrameLayout includes layout_empty_view.
 */
public class CheckListBinding extends CheckListBaseBinding {
    /**
     * Size 24 matches the array length given to mapBindings; it records that slot 0 contains an
     * include whose binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mRoot;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_empty_view"}, new int[]{1},
                new int[]{R.layout.layout_empty_view});
        // Ids start at slot 2 because the root and the include take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briderix.pie.R.id.filter_bar, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.layout_report_date, 4);
        sViewsWithIds.put(R.id.guide_horizontal1, 5);
        sViewsWithIds.put(R.id.guide_vertical, 6);
        sViewsWithIds.put(R.id.guide_vertical2, 7);
        sViewsWithIds.put(R.id.guide_vertical3, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.check1, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.check2, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.check3, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.check4, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.layout_refresh, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_list, 15);
        sViewsWithIds.put(R.id.txt_empty, 16);
        sViewsWithIds.put(R.id.text1, 17);
        sViewsWithIds.put(R.id.layout_summary, 18);
        sViewsWithIds.put(R.id.guide_vertical1, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.summary_note, 20);
        sViewsWithIds.put(R.id.txt2, 21);
        sViewsWithIds.put(R.id.record1, 22);
        sViewsWithIds.put(R.id.checkAll, 23);
    }

    public CheckListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private CheckListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 here, where the single-layout bindings use 0. Casting follows
        // slot numbers: for example R.id.guide_vertical1 is slot 19 and becomes the third
        // Guideline argument, placed between slots 6 and 7.
        super(bindingComponent, root, 1, (CheckBox) bindings[9], (CheckBox) bindings[10], (CheckBox) bindings[11],
                (CheckBox) bindings[12], (TextView) bindings[23], (LoginBinding) bindings[1],
                (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[19], (Guideline) bindings[7],
                (Guideline) bindings[8], (ConstraintLayout) bindings[2], (PiePullRefreshLayout) bindings[14],
                (ConstraintLayout) bindings[4], (LinearLayout) bindings[18], (View) bindings[3], (View) bindings[13],
                (TextView) bindings[22], (RecyclerView) bindings[15], (TextView) bindings[17],
                (TextView) bindings[21], (RelativeLayout) bindings[16], (TextView) bindings[20]);
        // The root FrameLayout is kept as a private field because the parent has no slot for it,
        // and the tag mapBindings used to find it is cleared.
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 1, one above the single local field declared in the constructor. This
            // follows 1L << localFieldCount, as 1L does with zero fields and 4L with two.
            mDirtyFlags = 2L;
        }
        // The nested binding is marked dirty too, so the next executeBindings also has work to do
        // in the empty view.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this binding's lock is released, so the nested binding's state is never
        // queried while this one is held.
        if (emptyView.hasPendingBindings()) {
            return true;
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
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work only after this binding's flags have been
        // cleared.
        executeBindingsOn(emptyView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
