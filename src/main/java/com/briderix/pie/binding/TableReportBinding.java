/*
 * Resolves the views of its layout into TableReportBaseBinding's fields and runs an empty rebind
 * cycle. mapBindings walks the root into a seven-slot array using sViewsWithIds, and the private
 * constructor casts slots 1 to 6 for the parent, keeps the root LinearLayout from slot 0 and then
 * requests a first rebind through invalidateAll. Pending work is one long of dirty flags under the
 * object lock: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it
 * without changing any view.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Binding of layout/fragment_wash_proportion.
 */
public class TableReportBinding extends TableReportBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_today_order, 1);
        // Ids and field names differ here: R.id.table_header goes to slot 2, is cast to RadioGroup
        // and is stored as radioGroup1, and R.id.table_header2 goes to slot 3 as radioGroup2, so
        // the views with those ids must be RadioGroups or the cast fails.
        sViewsWithIds.put(R.id.table_header, 2);
        sViewsWithIds.put(R.id.table_header2, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.txt_empty, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TableReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TableReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RadioGroup) bindings[2]
            , (RadioGroup) bindings[3]
            , (RecyclerView) bindings[4]
            , (PiePullRefreshLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag and records this binding on the root through setRootTag
        // before the first rebind request.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
