/*
 * Maps the views of one layout into RechargeAmountBindingBase. The public constructor has
 * mapBindings fill an 18-slot array, using the static id table for slot numbers. The private
 * constructor then casts each slot into a base-class field. No variables or observable fields are
 * bound, so a rebind only clears the dirty flags. invalidateAll, hasPendingBindings and
 * executeBindings share that one flag word under the object's lock.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RechargeAmountBinding extends RechargeAmountBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is not listed because
        // mapBindings puts the layout's root view there, so slots 0 to 17 make the 18 entries
        // requested below.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.briderix.pie.R.id.layout_root, 1);
        viewsWithIds.put(com.briderix.pie.R.id.guide_vertical1, 2);
        viewsWithIds.put(com.briderix.pie.R.id.guide_horizontal1, 3);
        viewsWithIds.put(com.briderix.pie.R.id.txt_prompt, 4);
        viewsWithIds.put(com.briderix.pie.R.id.view_divider, 5);
        viewsWithIds.put(com.briderix.pie.R.id.layout_amount1, 6);
        viewsWithIds.put(com.briderix.pie.R.id.rb_1, 7);
        viewsWithIds.put(com.briderix.pie.R.id.rb_5, 8);
        viewsWithIds.put(com.briderix.pie.R.id.rb_10, 9);
        viewsWithIds.put(com.briderix.pie.R.id.layout_amount2, 10);
        viewsWithIds.put(com.briderix.pie.R.id.rb_50, 11);
        viewsWithIds.put(com.briderix.pie.R.id.rb_66, 12);
        viewsWithIds.put(com.briderix.pie.R.id.rb_100, 13);
        viewsWithIds.put(com.briderix.pie.R.id.txt_count, 14);
        viewsWithIds.put(com.briderix.pie.R.id.progress, 15);
        viewsWithIds.put(com.briderix.pie.R.id.btn_ok, 16);
        viewsWithIds.put(com.briderix.pie.R.id.btn_cancel, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout7;

    /**
     * The slot count must exceed the highest index in viewsWithIds, which is 17 for btn_cancel, so
     * 18 is the minimum here.
     */
    public RechargeAmountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private RechargeAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. checkBoxTwo gets
        // slot 9 (rb_10) and checkBoxFour gets slot 8 (rb_5), so checkBoxOne through checkBoxSix
        // hold rb_1, rb_10, rb_100, rb_5, rb_50 and rb_66. Each cast throws ClassCastException if
        // the layout has another view type under that id. The 0 local fields matches onFieldChange
        // handling none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the outer LinearLayout root. It differs from the base field rootLayout, which
        // is the ConstraintLayout with id layout_root in slot 1.
        this.rootLayout7 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on root so it can be fetched from the view later.
        this.rootLayout7.setTag(null);
        setRootTag(root);
        // By now the field initializer has set the flags to all ones; invalidateAll narrows them
        // to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding sets, and any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once, so
        // several invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write. The result
            // is true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no case to handle, so a field change never
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. No view is updated, so afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
