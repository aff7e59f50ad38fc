/*
 * Builds the view side of a contract form in three steps: the static table maps view ids to array
 * slots, the public constructor has mapBindings fill an array from the inflated tree, and the
 * private constructor casts each slot for the parent class. No data variables or observables are
 * bound, so the only state is dirtyFlags. It starts at -1, is set to 1 by invalidateAll and is
 * cleared to 0 by executeBindings, and construction ends with invalidateAll.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ContractFormBinding extends AbstractContractFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled by the static block below, which runs once at class load before any constructor can
     * pass this table to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // views
    @NonNull private final ScrollView rootScrollView;

    // dirty flag
    private long dirtyFlags = -1;

    /**
     * The parent is given 0 observable fields, so no local field id is ever registered; the empty
     * switch returns false for every call and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Reading and zeroing the flags under one lock keeps an invalidateAll on another thread
        // from being lost between the two steps; this method sets no views afterwards.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    static {
        // The slots run from 1 to 22 with no gaps. The radio
        // buttons take slots 17 to 20 inside the group in slot 16.
        viewIdIndexes.put(R.id.iv_01, 1);
        viewIdIndexes.put(com.briderix.pie.R.id.txt_reason_title, 2);
        viewIdIndexes.put(R.id.view7, 3);
        viewIdIndexes.put(R.id.txt_reason_desc, 4);
        viewIdIndexes.put(com.briderix.pie.R.id.edt_reason, 5);
        viewIdIndexes.put(R.id.iv_02, 6);
        viewIdIndexes.put(R.id.txt_pic_desc, 7);
        viewIdIndexes.put(R.id.txt_pic_counter, 8);
        viewIdIndexes.put(R.id.layout_img, 9);
        viewIdIndexes.put(R.id.img_first, 10);
        viewIdIndexes.put(R.id.img_next, 11);
        viewIdIndexes.put(R.id.img_third, 12);
        viewIdIndexes.put(R.id.img_add, 13);
        viewIdIndexes.put(R.id.iv_03, 14);
        viewIdIndexes.put(R.id.txt_contract_title, 15);
        viewIdIndexes.put(R.id.rg_contract, 16);
        viewIdIndexes.put(R.id.rb_tel, 17);
        viewIdIndexes.put(R.id.rb_we, 18);
        viewIdIndexes.put(R.id.rb_qq, 19);
        viewIdIndexes.put(R.id.rb_mail, 20);
        viewIdIndexes.put(com.briderix.pie.R.id.edt_contract, 21);
        viewIdIndexes.put(com.briderix.pie.R.id.hl, 22);
        // The table goes up to slot 23, which the private constructor reads as its last TextView,
        // so slot 23 plus one gives the array size of 24.
        viewIdIndexes.put(com.briderix.pie.R.id.c0t, 23);
    }

    /**
     * Marks one dirty bit, 0x1, which is enough because any nonzero value counts as pending;
     * requestRebind then schedules executeBindings to clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routing through this() lets mapBindings build the slot array inside the argument list,
     * because Java allows no statement before the super call in the private constructor.
     */
    public ContractFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The size is 24 because the highest slot is 23, txtTime, and slot 0 is the root.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 24, includes, viewIdIndexes));
    }
    private ContractFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order: slot 22 goes first as
        // a Button, and slot 1 is the eighth argument as an ImageView. A slot whose view has
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[22]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioGroup) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[23]
        );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears any plain tag on the root before setRootTag, on the next step, attaches this
        // binding to it.
        this.rootScrollView.setTag(null);

        setRootTag(root);
        // Runs last so the first scheduled bind sees every field set; it turns dirtyFlags from -1
        // into 1.
        invalidateAll();
    }

    /**
     * Nothing is stored; every id, known or not, returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
