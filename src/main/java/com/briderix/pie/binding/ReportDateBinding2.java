/*
 * Concrete binding whose ConstraintLayout root maps seventeen views for BaseReportBinding. They
 * are five TextViews, four Guidelines, a ConstraintLayout mapped by id rather than included, two
 * plain Views, two RecyclerViews, a SearchView, a WheelView and the RelativeLayout around it.
 * Construction maps an 18-slot array, tags the root and invalidates. After that, one dirty bit
 * records whether a rebind is pending, and executeBindings only clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SearchView;
import com.contrarywind.view.WheelView;

import com.briderix.pie.R;

public class ReportDateBinding2 extends BaseReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 17 hold id-mapped views, and with slot 0 for the root the array needs 18 entries.
     * Because sIncludes is null, the layout_report_date id names a plain ConstraintLayout slot,
     * not a nested binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c47, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_report_date, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.guide_horizontal1, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.guide_vertical, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.guide_vertical2, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.guide_vertical3, 6);
        sViewsWithIds.put(R.id.fe, 7);
        sViewsWithIds.put(R.id.ff, 8);
        sViewsWithIds.put(R.id.fg, 9);
        sViewsWithIds.put(R.id.fh, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.line1, 11);
        sViewsWithIds.put(R.id.av7, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.search_view, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_history, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.wheelview_lay, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.wheelview_lay_btn, 16);
        sViewsWithIds.put(R.id.c6l, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ReportDateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ReportDateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order. The four TextViews in slots 7 to 10 come first,
        // then the Guidelines in slots 3 to 6. Slot 1 is passed as a plain View near the end, and
        // slot 16 closes the list as a TextView. A wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[14]
            , (SearchView) bindings[13]
            , (View) bindings[1]
            , (WheelView) bindings[17]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[16]
        );
        // The root is held privately and its tag cleared. The other seventeen views live in the
        // parent's fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, with flag 0x1L set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock that hasPendingBindings and
                // executeBindings also take. requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work depends only on this binding's own flags, since it holds no nested
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so the switch has no cases and each change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. The copied value is not used to update
        // any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
