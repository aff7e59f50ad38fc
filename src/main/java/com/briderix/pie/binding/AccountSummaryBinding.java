/*
 * Builds the concrete binding for the report summary layout. A static table gives each id-bearing
 * view a slot number, mapBindings walks the inflated tree into a 29-slot array, and the private
 * constructor casts each slot into its base-class field. The layout declares no variables and
 * observes no fields, so the binding cycle only tracks a dirty flag and writes nothing to any
 * view.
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
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

/**
 * Binding of layout/layout_report_summary.
 */
public class AccountSummaryBinding extends AccountSummaryBaseBinding {

    /**
     * Null means the layout includes no other binding layouts, so there are no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because the root
        // view takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_transfer_in, 1);
        sViewsWithIds.put(R.id.balance_transfer_out, 2);
        sViewsWithIds.put(R.id.betTotalAmount, 3);
        sViewsWithIds.put(R.id.cancelled_order_amount, 4);
        sViewsWithIds.put(R.id.cashgift_total_amount, 5);
        sViewsWithIds.put(R.id.img_arrow, 6);
        sViewsWithIds.put(R.id.img_summary, 7);
        sViewsWithIds.put(R.id.layout_summary1, 8);
        sViewsWithIds.put(R.id.layout_summary2, 9);
        sViewsWithIds.put(R.id.rebateTotalAmount, 10);
        sViewsWithIds.put(R.id.recharge_total_amount, 11);
        sViewsWithIds.put(R.id.third_rebate_total_amount, 12);
        sViewsWithIds.put(R.id.transfer_in_amount, 13);
        sViewsWithIds.put(R.id.transfer_out_amount, 14);
        sViewsWithIds.put(R.id.tv_jbhk_val, 15);
        sViewsWithIds.put(R.id.tv_jbjk_val, 16);
        sViewsWithIds.put(R.id.tv_rfl_val, 17);
        sViewsWithIds.put(R.id.tv_vip_salary_val, 18);
        sViewsWithIds.put(R.id.tv_yub_zc_val, 19);
        sViewsWithIds.put(R.id.tv_yub_zr_salary, 20);
        sViewsWithIds.put(R.id.tv_yub_zr_val, 21);
        sViewsWithIds.put(R.id.tv_zfl_val, 22);
        sViewsWithIds.put(R.id.winTotalAmount, 23);
        sViewsWithIds.put(R.id.withdraw_total_amount, 24);
        // com.briderix.pie.R is the same class as the imported R, so these entries differ from the
        // ones above only in spelling.
        sViewsWithIds.put(com.briderix.pie.R.id.txt_space, 25);
        sViewsWithIds.put(com.briderix.pie.R.id.show1, 26);
        sViewsWithIds.put(com.briderix.pie.R.id.show2, 27);
        sViewsWithIds.put(com.briderix.pie.R.id.txt10, 28);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AccountSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slot 0 for the root plus the 28 slots registered above. Adding an
        // id needs both a table entry and a larger count, or the array no longer covers its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private AccountSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 24 feed the fields in declaration order. Slot 0, the root LinearLayout, then
        // goes to layoutRoot, and slots 25 to 28 go to the last four fields. A cast that doesn't
        // match the inflated view throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ExpandableLayout2) bindings[9]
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
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // The root LinearLayout from slot 0 is also kept privately here, alongside layoutRoot.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones. This method replaces that with the single bit 0x1 and
     * schedules a rebind, so hasPendingBindings returns true until executeBindings runs.
     */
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

    /**
     * Returns true for every variableId without storing the value; the layout declares no
     * variables to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch has no cases because no observable field is registered. Any change report is
     * ignored and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the same lock used by invalidateAll. For example, after
     * construction the flags go from 0x1 to 0, and hasPendingBindings then returns false. No view
     * is updated.
     */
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
