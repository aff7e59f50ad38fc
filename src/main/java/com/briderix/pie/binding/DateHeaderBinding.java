/*
 * Binds a report-date layout that declares no variables and no observable fields. The public
 * constructor has mapBindings walk the inflated tree into a 28-slot array, placing each id'd view
 * by sViewsWithIds. The private constructor casts slots 1 to 27 into ReportDateBinding's fields
 * and slot 0 into its own LinearLayout field, then tags the root and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under one lock, but a
 * rebind only clears that flag and never writes to a view.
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
 * Binding of layout/layout_report_date_without_profit.
 */
public class DateHeaderBinding extends ReportDateBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the casts in the private constructor. For example, R.id.txt_date is put
        // at 15, bindings[15] is cast to TextView and passed as the fifteenth view argument.
        // Moving an id to another slot shifts a view into the wrong field, or throws
        // ClassCastException when the types differ.
        sViewsWithIds.put(R.id.aag, 1);
        sViewsWithIds.put(R.id.layout_date, 2);
        sViewsWithIds.put(R.id.layout_date_picker, 3);
        sViewsWithIds.put(R.id.layoutDateSelect, 4);
        sViewsWithIds.put(R.id.abs, 5);
        sViewsWithIds.put(R.id.acc, 6);
        sViewsWithIds.put(R.id.layout_select_date, 7);
        sViewsWithIds.put(R.id.layoutTodayDate, 8);
        sViewsWithIds.put(R.id.txt01, 9);
        sViewsWithIds.put(R.id.txt01_lay, 10);
        sViewsWithIds.put(R.id.txt02, 11);
        sViewsWithIds.put(R.id.txt02_lay, 12);
        sViewsWithIds.put(R.id.txt03, 13);
        sViewsWithIds.put(R.id.txt03_lay, 14);
        sViewsWithIds.put(R.id.txt_date, 15);
        sViewsWithIds.put(R.id.txt_next_amount, 16);
        sViewsWithIds.put(R.id.txt_next_data_profit, 17);
        sViewsWithIds.put(R.id.txt_next_day_profit, 18);
        sViewsWithIds.put(R.id.txt_next_profit, 19);
        sViewsWithIds.put(R.id.txt_pre_amount, 20);
        sViewsWithIds.put(R.id.txt_pre_data_profit, 21);
        sViewsWithIds.put(R.id.txt_pre_day_profit, 22);
        sViewsWithIds.put(R.id.txt_pre_profit, 23);
        sViewsWithIds.put(R.id.txt_profit, 24);
        sViewsWithIds.put(R.id.txt_profit_amount, 25);
        sViewsWithIds.put(R.id.txt_profit_total, 26);
        sViewsWithIds.put(R.id.txt_total_profit, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DateHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: slot 0 for the root plus slots 1 to 27 from the table, so it must
        // stay one above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private DateHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears this view's tag now that mapBindings has already read the tree.
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, which is how the binding can later be
        // fetched from that view.
        setRootTag(root);
        // Runs last so that the rebind it schedules finds the views and the root tag already in
        // place.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones, which is -1 as a long, and invalidateAll narrows it to 0x1,
     * bit 0 being the only flag this binding has. Both values are non-zero, so a rebind is pending
     * from construction on. requestRebind schedules executeBindings rather than running it here.
     */
    @Override
    public void invalidateAll() {
        // This is the same lock that hasPendingBindings and executeBindings take around
        // mDirtyFlags.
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

    /**
     * Stores nothing and returns true for every variableId, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable is registered; returning false tells the caller that no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock. No view is written, so the only effect
            // is that hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
