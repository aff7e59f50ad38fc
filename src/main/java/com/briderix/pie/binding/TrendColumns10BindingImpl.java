/*
 * Binds a ten-column row layout with a LinearLayout root and columns tagged with the ids
 * txt_column1 to txt_column10. The public constructor collects the views through mapBindings, and
 * the private constructor hands them to the base fields, tags the root and calls invalidateAll.
 * The layout declares no variables or observed fields, so each rebind only clears mDirtyFlags.
 * hasPendingBindings is true from construction until executeBindings has run.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class TrendColumns10BindingImpl extends TrendColumns10Binding {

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
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits start set, so the binding reads as pending before invalidateAll replaces the value
     * with 0x1.
     */
    private long mDirtyFlags = -1L;
    public TrendColumns10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 sizes the array as one root slot plus ten columns; it has to exceed every slot
        // number put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrendColumns10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing is observed, and orders the casts to match the base
        // constructor, so bindings[10] is the second argument.
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[1]
            , (com.briderix.pie.ui.game.chart.trend.view.GridLineTextView) bindings[10]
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
        // Drops the root's tag after mapping; setRootTag then records this binding on the root
        // view so it can be looked up from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after all fields and tags are assigned, so the rebind it schedules starts from a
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
        // Shares the lock with invalidateAll and executeBindings; a fresh binding holds 0x1 here
        // and answers true until the first rebind.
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
        // Nothing is kept; the passed value is ignored.
        return true;
    }

    // Clears the dirty flags; there are no expressions to evaluate.

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to match, so field changes never trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * Called when the scheduled rebind runs; there is nothing to apply to the views, so it only
     * zeroes the flags, making hasPendingBindings false until invalidated again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the same lock as invalidateAll() so a concurrent invalidation is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
