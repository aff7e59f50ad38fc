/*
 * Binds the withdraw form layout, whose root is a ScrollView. mapBindings collects thirty views,
 * the root plus 29 id-mapped ones, and the private constructor passes all of them to
 * WithdrawBaseBinding in its parameter order: a Button, three EditTexts, several layouts, three
 * RadioButtons and a RadioGroup, and many TextViews. This binding keeps no mRoot field and clears
 * the tag on the inherited scrollView field instead. No variables or observable fields are bound,
 * so mDirtyFlags only marks a pending pass.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class WithdrawBinding3 extends WithdrawBaseBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    /**
     * Set to null at its declaration rather than in the static block; this layout declares no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    static {
        // These puts set slots 1 to 29. For example, hl takes slot 27, which is passed first as
        // the Button, and the three EditTexts come from qh (15), qi (17) and qj (20).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.layout_whitdraw, 2);
        sViewsWithIds.put(R.id.ll_01, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.bh6, 4);
        sViewsWithIds.put(R.id.ll_02, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.b_n, 6);
        sViewsWithIds.put(R.id.ll_03, 7);
        sViewsWithIds.put(R.id.tv_NotWithdraw, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.b_8, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.afs, 10);
        sViewsWithIds.put(R.id.tv_left, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.bfy, 12);
        sViewsWithIds.put(R.id.lock_amount_ll, 13);
        sViewsWithIds.put(R.id.ll_001, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.qh, 15);
        sViewsWithIds.put(R.id.ll_002, 16);
        sViewsWithIds.put(com.briderix.pie.R.id.qi, 17);
        sViewsWithIds.put(com.briderix.pie.R.id.bdf, 18);
        sViewsWithIds.put(R.id.ll_003, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.qj, 20);
        sViewsWithIds.put(R.id.tv_getall, 21);
        sViewsWithIds.put(com.briderix.pie.R.id.bea, 22);
        sViewsWithIds.put(com.briderix.pie.R.id.akg, 23);
        sViewsWithIds.put(com.briderix.pie.R.id.akd, 24);
        sViewsWithIds.put(com.briderix.pie.R.id.ake, 25);
        sViewsWithIds.put(R.id.main_radiobutton_b, 26);
        sViewsWithIds.put(com.briderix.pie.R.id.hl, 27);
        sViewsWithIds.put(R.id.tips, 28);
        sViewsWithIds.put(com.briderix.pie.R.id.b6c, 29);
    }

   public WithdrawBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
       // Thirty slots: the root plus 29 ids, matching 29, the highest slot index used below.
       this(bindingComponent, view, mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
   }
    private WithdrawBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot from 0 to 29 is passed exactly once, in super parameter order, and slot 0, the
        // root, is passed as the ScrollView. Many parameters share the TextView or LinearLayout
        // type, so moving an argument would compile and silently bind the wrong view.
        super(bindingComponent, view, 0, (Button)bindings[27], (EditText)bindings[15], (EditText)bindings[17], (EditText)bindings[20], (ScrollView)bindings[0], (ConstraintLayout)bindings[2], (LinearLayout)bindings[14], (LinearLayout)bindings[16], (LinearLayout)bindings[19], (LinearLayout)bindings[3], (LinearLayout)bindings[5], (LinearLayout)bindings[7], (LinearLayout)bindings[10], (LinearLayout)bindings[13], (RadioButton)bindings[26], (RadioButton)bindings[24], (RadioButton)bindings[25], (RadioGroup)bindings[23], (ConstraintLayout)bindings[1], (TextView)bindings[29], (TextView)bindings[28], (TextView)bindings[6], (TextView)bindings[18], (TextView)bindings[21], (TextView)bindings[22], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[4], (TextView)bindings[8], (TextView)bindings[9]);
        // Clears the tag on scrollView before setRootTag stores this binding on view.
        this.scrollView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the only pending bit; the initial -1L is overwritten here when the constructor
            // calls this method.
            this.mDirtyFlags = 1L;
        }

        // Defers the pass to executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to zero is the only work a pass does, so hasPendingBindings then returns
            // false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without keeping either.
        return true;
    }
}
