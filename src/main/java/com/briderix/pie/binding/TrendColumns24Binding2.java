/*
 * Binds a layout of 24 GridLineTextView columns under a LinearLayout root, with no variables and
 * no observed fields. The public constructor has mapBindings() fill a 25-slot array from the id
 * table. The private constructor hands slots 1 to 24 to the parent constructor and keeps slot 0 as
 * the root. After that, invalidateAll() sets the dirty flag and requests a rebind, and
 * executeBindings() only clears it, each step under the instance lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Holds 24 column text views plus a root LinearLayout. It declares no variables, so the only dirty
 * state is the single flag that invalidateAll() sets.
 */
public class TrendColumns24Binding2 extends TrendColumns24BaseBinding  {

    /**
     * Null tells mapBindings() that the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each column's view id to its slot in the bindings array. For example, txt_column1
        // goes to slot 1, so the slot number equals the column number and slot 0 is left for the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_column1, 1);
        viewsWithIds.put(R.id.txt_column2, 2);
        viewsWithIds.put(R.id.txt_column3, 3);
        viewsWithIds.put(R.id.txt_column4, 4);
        viewsWithIds.put(R.id.txt_column5, 5);
        viewsWithIds.put(R.id.txt_column6, 6);
        viewsWithIds.put(R.id.txt_column7, 7);
        viewsWithIds.put(R.id.txt_column8, 8);
        viewsWithIds.put(R.id.txt_column9, 9);
        viewsWithIds.put(R.id.txt_column10, 10);
        viewsWithIds.put(R.id.txt_column11, 11);
        viewsWithIds.put(R.id.txt_column12, 12);
        viewsWithIds.put(R.id.txt_column13, 13);
        viewsWithIds.put(R.id.txt_column14, 14);
        viewsWithIds.put(R.id.txt_column15, 15);
        viewsWithIds.put(R.id.txt_column16, 16);
        viewsWithIds.put(R.id.txt_column17, 17);
        viewsWithIds.put(R.id.txt_column18, 18);
        viewsWithIds.put(R.id.txt_column19, 19);
        viewsWithIds.put(R.id.txt_column20, 20);
        viewsWithIds.put(R.id.txt_column21, 21);
        viewsWithIds.put(R.id.txt_column22, 22);
        viewsWithIds.put(R.id.txt_column23, 23);
        viewsWithIds.put(R.id.txt_column24, 24);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TrendColumns24Binding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 covers the 24 mapped slots (1 to 24) plus slot 0, which the private
        // constructor reads as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
    }
    private TrendColumns24Binding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in string order of their index (1, 10 to 19, 2, 20 to 24, 3 to 9), not
        // numeric order, so each position here must line up with the parent constructor's
        // parameter at that position. The 0 is the local field count, because nothing is observed.
        super(bindingComponent, root, 0
            , (GridLineTextView) bindings[1]
            , (GridLineTextView) bindings[10]
            , (GridLineTextView) bindings[11]
            , (GridLineTextView) bindings[12]
            , (GridLineTextView) bindings[13]
            , (GridLineTextView) bindings[14]
            , (GridLineTextView) bindings[15]
            , (GridLineTextView) bindings[16]
            , (GridLineTextView) bindings[17]
            , (GridLineTextView) bindings[18]
            , (GridLineTextView) bindings[19]
            , (GridLineTextView) bindings[2]
            , (GridLineTextView) bindings[20]
            , (GridLineTextView) bindings[21]
            , (GridLineTextView) bindings[22]
            , (GridLineTextView) bindings[23]
            , (GridLineTextView) bindings[24]
            , (GridLineTextView) bindings[3]
            , (GridLineTextView) bindings[4]
            , (GridLineTextView) bindings[5]
            , (GridLineTextView) bindings[6]
            , (GridLineTextView) bindings[7]
            , (GridLineTextView) bindings[8]
            , (GridLineTextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the root view before setRootTag() stores this binding on it.
        this.rootLayout.setTag(null);
        // Runs before invalidateAll(), so invalidateAll() works on a fully constructed binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 更新
     */
    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against hasPendingBindings() and executeBindings() running on other threads.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released. The base class schedules a pass that ends in
        // executeBindings(), which clears the flag again.
        requestRebind();

    }

    /**
     * 是否有挂起的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings() has cleared the flags. A new instance starts at all bits set, so
        // it reports true before the first pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent got a local field count of 0, so no field is observed. The empty switch
        // matches nothing and the method reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step. A concurrent invalidateAll() either
        // lands before the reset and is consumed by this pass, or lands after it and stays
        // pending. No view is updated, since nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and ignores the value, returning true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
