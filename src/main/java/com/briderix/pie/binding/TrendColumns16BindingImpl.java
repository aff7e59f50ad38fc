/*
 * Binds a sixteen-column row layout with a LinearLayout root and columns identified as txt_column1
 * to txt_column16. The public constructor gathers the views through mapBindings, and the private
 * constructor casts them into the base fields, tags the root and calls invalidateAll. The layout
 * has no variables or observed fields, so each rebind only clears mDirtyFlags. hasPendingBindings
 * therefore stays true from construction until executeBindings has run.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TrendColumns16BindingImpl extends TrendColumns16Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_column1, 1);
        sViewsWithIds.put(R.id.txt_column2, 2);
        sViewsWithIds.put(R.id.txt_column3, 3);
        sViewsWithIds.put(R.id.txt_column4, 4);
        sViewsWithIds.put(R.id.txt_column5, 5);
        sViewsWithIds.put(R.id.txt_column6, 6);
        sViewsWithIds.put(R.id.txt_column7, 7);
        sViewsWithIds.put(R.id.txt_column8, 8);
        sViewsWithIds.put(R.id.txt_column9, 9);
        sViewsWithIds.put(R.id.txt_column10, 10);
        sViewsWithIds.put(R.id.txt_column11, 11);
        sViewsWithIds.put(R.id.txt_column12, 12);
        sViewsWithIds.put(R.id.txt_column13, 13);
        sViewsWithIds.put(R.id.txt_column14, 14);
        sViewsWithIds.put(R.id.txt_column15, 15);
        sViewsWithIds.put(R.id.txt_column16, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starting with all bits set makes the binding pending before invalidateAll narrows the value
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
    public TrendColumns16BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 sizes the array as one root slot plus sixteen columns. It must stay one more than
        // the highest slot in sViewsWithIds, so adding a column means raising both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrendColumns16BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing is observed. The casts follow the base constructor's
        // text order, bindings[1], then 10 to 16, then 2 to 9; for example, bindings[16] is the
        // eighth argument and becomes txtColumn16.
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[1]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[10]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[11]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[12]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[13]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[14]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[15]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[16]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[2]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[3]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[4]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[5]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[6]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[7]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[8]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after all fields and tags are set, so the rebind it schedules starts from a
        // complete binding.
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        // Takes the lock shared with invalidateAll and executeBindings; a new binding holds 0x1
        // here and answers true until the first rebind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no variables, so every variable id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value passed in is ignored and not kept.
        return true;
    }

    // Clears the dirty flags; there are no expressions to evaluate.

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no case can match, so a field change never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * Runs when the scheduled rebind fires. No expressions update the views, so its only effect is
     * zeroing the flags, and hasPendingBindings then returns false until invalidated again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and clear happen under the same lock as invalidateAll() so a concurrent invalidation is
            // not lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
