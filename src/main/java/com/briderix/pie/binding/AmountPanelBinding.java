/*
 * Binds a layout built around an EditText, a KeyBoardView, two Guidelines and several
 * preset-amount TextViews by finding each view once and passing it to AbstractAmountPanelBinding;
 * no data expressions are evaluated. The public constructor runs mapBindings over the inflated
 * root, which fills a 23-slot array: slot 0 is the root and slots 1 to 22 come from VIEW_IDS. The
 * private constructor casts each slot into the superclass's view fields. A single dirty flag,
 * guarded by this binding's own monitor, is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.common.KeyBoardView;

public class AmountPanelBinding extends AbstractAmountPanelBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings needs only VIEW_IDS and the
     * root to fill the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so numbering starts at 1. A repeated key in a SparseIntArray keeps only its last
        // value, so every id here must be distinct.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_root, 1);
        VIEW_IDS.put(R.id.gl_vertical1, 2);
        VIEW_IDS.put(R.id.gl_vertical2, 3);
        VIEW_IDS.put(R.id.layout_header, 4);
        VIEW_IDS.put(R.id.txt_total_amount, 5);
        VIEW_IDS.put(R.id.txt_true_amount, 6);
        VIEW_IDS.put(R.id.txt_edit_action, 7);
        VIEW_IDS.put(R.id.txt_edit_quick_amount, 8);
        VIEW_IDS.put(R.id.rg_preview_amount, 9);
        VIEW_IDS.put(R.id.rb_amount1, 10);
        VIEW_IDS.put(R.id.rb_amount2, 11);
        VIEW_IDS.put(R.id.rb_amount3, 12);
        VIEW_IDS.put(R.id.rb_amount4, 13);
        VIEW_IDS.put(R.id.rb_amount5, 14);
        VIEW_IDS.put(R.id.txt_amount_factor1, 15);
        VIEW_IDS.put(R.id.txt_amount_factor2, 16);
        VIEW_IDS.put(R.id.edit_amount, 17);
        VIEW_IDS.put(R.id.txt_amount_clean, 18);
        VIEW_IDS.put(R.id.txt_commit, 19);
        VIEW_IDS.put(R.id.bottom_view, 20);
        VIEW_IDS.put(com.briderix.pie.R.id.rn, 21);
        VIEW_IDS.put(com.briderix.pie.R.id.a9x, 22);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * 23 is the array length: the root at slot 0 plus 22 mapped slots. It must be at least one
     * more than the largest VIEW_IDS value (22), or mapBindings has no room for that view.
     */
    public AmountPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
    }
    /**
     * Argument order must match the superclass constructor. For example, R.id.edit_amount maps to
     * slot 17 and goes second, cast to EditText. Each cast fixes the type a slot must hold, so
     * changing that view's type in the layout throws ClassCastException here. The 0 passed on
     * means no observable local fields are tracked.
     */
    private AmountPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[20], (EditText) bindings[17], (View) bindings[21]
                , (Guideline) bindings[2], (Guideline) bindings[3], (KeyBoardView) bindings[22]
                , (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[10]
                , (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]
                , (TextView) bindings[14], (ConstraintLayout) bindings[9], (TextView) bindings[18]
                , (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[19]
                , (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5]
                , (TextView) bindings[6]);

        // Slot 0 is the root LinearLayout found by mapBindings; the tag the layout placed on it
        // for mapping is cleared once mapping is done.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);
        // The first invalidateAll makes the binding pending, so one executeBindings pass is
        // scheduled right after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a set cannot be lost
        // between their read and clear.
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 held before the
            // constructor calls invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and value and stores nothing; this binding keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are handled, so a change to an observed field never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the lock. There are no expressions to apply afterwards,
        // so the only effect is that hasPendingBindings reports false until invalidateAll runs
        // again.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
