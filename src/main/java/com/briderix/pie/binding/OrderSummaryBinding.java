/*
 * Binds an order summary screen made of a tab layout, a divider, a summary panel with a vertical
 * guideline, four amount text views, an order log text view and a DeadViewPager. mapBindings walks
 * the inflated tree and fills a twelve-slot array from viewsWithIds, with the ConstraintLayout
 * root in slot 0. The private constructor casts each slot into a base class field. With no bound
 * variables, the data-binding cycle only sets and clears a dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.utils.tools.MySmartTabLayout;

import com.briderix.pie.R;

/**
 * Binding for the order summary layout.
 */
public class OrderSummaryBinding extends OrderSummaryBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Ids take slots 1 to 11. The highest slot plus one must equal the 12 passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(com.briderix.pie.R.id.divider_tab, 2);
        viewsWithIds.put(com.briderix.pie.R.id.layout_summary, 3);
        viewsWithIds.put(com.briderix.pie.R.id.layout_things, 4);
        viewsWithIds.put(com.briderix.pie.R.id.guide_vertical1, 5);
        viewsWithIds.put(com.briderix.pie.R.id.txt_bet_total_amount, 6);
        viewsWithIds.put(com.briderix.pie.R.id.txt_bet_amount, 7);
        viewsWithIds.put(com.briderix.pie.R.id.txt_true_amount, 8);
        viewsWithIds.put(com.briderix.pie.R.id.txt_profit_amount, 9);
        viewsWithIds.put(com.briderix.pie.R.id.btn_order_log, 10);
        viewsWithIds.put(R.id.view_pager, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public OrderSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 12 sizes the array mapBindings returns, covering the root and the eleven ids
        // above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    private OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast assumes the id names a view of the listed type; any other type throws
        // ClassCastException when the binding is built. Slot 10 (btn_order_log) is cast to
        // TextView, and a Button would also pass, since Button extends TextView.
        super(bindingComponent, view, 0
                , (TextView) bindings[10]
                , (View) bindings[2]
                , (Guideline) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (MySmartTabLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (DeadViewPager) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so a dirty bit set by another thread cannot slip
        // in between the read and the reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
