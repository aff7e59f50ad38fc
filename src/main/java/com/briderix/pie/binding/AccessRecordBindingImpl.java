/*
 * Wires a record screen whose only work is to keep three included child bindings in step with it.
 * Invalidating, checking for pending work and running a pass are each forwarded to the date,
 * table-header and summary children, in that order. It declares no variables of its own, so its
 * dirty bits only decide whether a pass is owed.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class AccessRecordBindingImpl extends AccessRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, whose three includes land in slots 1 to 3, and slots 4
        // to 8 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_access_date", "layout_access_table_header", "layout_access_record_summary"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_access_date, R.layout.layout_access_table_header, R.layout.layout_access_record_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.layout_refresh, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 7);
        sViewsWithIds.put(R.id.txt_empty, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public AccessRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 here must match the slot count given to the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccessRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (DateNavBinding) bindings[1]
            , (PiePullRefreshLayout) bindings[6]
            , (ItemReportCountBinding) bindings[3]
            , (CheckBoxBinding) bindings[2]
            , (View) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the lone refresh bit; no variable bits exist, so it only marks a pass as
                // owed.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh reaches the included layouts as well.
        layoutDate.invalidateAll();
        layoutTableHeader.invalidateAll();
        layoutSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is owed if this binding or any child has one pending; the first true skips the
        // remaining checks.
        if (layoutDate.hasPendingBindings()) {
            return true;
        }
        if (layoutTableHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutSummary.hasPendingBindings()) {
            return true;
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
            // The snapshot is taken only to clear the bits; no view here depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run inside this pass, so they are updated together with the parent rather than
        // on their own schedule.
        executeBindingsOn(this.layoutDate);
        executeBindingsOn(this.layoutTableHeader);
        executeBindingsOn(this.layoutSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
