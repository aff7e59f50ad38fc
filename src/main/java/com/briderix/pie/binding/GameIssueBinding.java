/*
 * Maps twelve id'd views plus the root from the inflated tree and hands the twelve, cast to
 * LinearLayout or TextView, to ItemReportBuyBinding, whose fields callers use to fill the row. The
 * root is kept privately and tagged with this binding. The layout has no variables or observed
 * fields, so the rebind scheduled at construction only resets the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/item_report_buy.
 */
public class GameIssueBinding extends ItemReportBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot its view will occupy in the mapBindings array; slot 0 is reserved
        // for the root, so ids run from 1 to 12 and the array needs 13 entries.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.gameName, 2);
        sViewsWithIds.put(R.id.issue, 3);
        sViewsWithIds.put(R.id.money, 4);
        sViewsWithIds.put(R.id.playType, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.row_layout, 7);
        sViewsWithIds.put(R.id.state, 8);
        sViewsWithIds.put(R.id.time_near, 9);
        sViewsWithIds.put(R.id.time_near_flag, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GameIssueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GameIssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so the slot order here must match the parameter order of
        // the ItemReportBuyBinding constructor; a view of another type in the layout makes its
        // cast throw ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
