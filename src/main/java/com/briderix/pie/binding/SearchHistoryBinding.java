/*
 * Concrete binding whose ConstraintLayout root maps seven views for BaseSearchBinding: two
 * RecyclerViews, a SearchView, a plain View, a WheelView, its RelativeLayout and a TextView. It
 * maps the same ids as the search part of ReportDateBinding2, but numbers them 1 to 7. The
 * constructor fills an eight-slot array, tags the root and invalidates. One dirty bit then marks a
 * pending rebind until executeBindings clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SearchView;
import com.contrarywind.view.WheelView;

import com.briderix.pie.R;

public class SearchHistoryBinding extends BaseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight slots: the root at 0 and the views at 1 to 7. sIncludes is null, so no slot holds a
     * nested binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c47, 1);
        sViewsWithIds.put(R.id.av7, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.search_view, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler_history, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.wheelview_lay, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.wheelview_lay_btn, 6);
        sViewsWithIds.put(R.id.c6l, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseSearchBinding's order. Slot 2 comes first as recyclerView, then
        // slot 4 as recyclerHistory and slot 3 as searchView. Slot 1 becomes backgroundView, slot
        // 7 the WheelView, slot 5 its RelativeLayout and slot 6 the TextView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SearchView) bindings[3]
            , (View) bindings[1]
            , (WheelView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
        );
        // Only the root is kept privately; its tag is cleared after mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction finishes with flag 0x1L set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit under the monitor shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so this check on the flags is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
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
