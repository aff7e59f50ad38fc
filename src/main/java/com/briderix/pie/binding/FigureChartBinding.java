/*
 * Turns the number-figure item layout into a binding. One pass over the inflated tree fills a
 * six-slot array: slot 0 becomes the root LinearLayout, and slots 1 to 5 are the chart, radio
 * buttons and scroll view handed to FigureChartBaseBinding. Pending work is tracked in a single
 * dirty-flag word guarded by this object's monitor. The constructor and invalidateAll set that
 * flag and request a rebind, and executeBindings clears it without touching any view. No
 * observable fields are registered, so onFieldChange has nothing to react to.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/item_keno_b_number_figure.
 */
public class FigureChartBinding extends FigureChartBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved
        // for the root, which is why the ids start at 1 and the slot count passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.rb_five, 2);
        sViewsWithIds.put(R.id.rb_large_small, 3);
        sViewsWithIds.put(R.id.rb_odd_even, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FigureChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and puts each view whose id is in the table
        // into its slot. The private constructor can then cast by index instead of looking views
        // up one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FigureChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briderix.pie.ui.game.chart.road.view.RoadChartView) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[5]
            );
        // The root is kept here rather than in the base class. Its tag is cleared, and setRootTag
        // then stores this binding on root so the binding can be fetched back from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules works on a fully
        // built object.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            // Copying and zeroing under the same lock as invalidateAll means a concurrent
            // invalidation either lands before the copy or leaves the flag set for the next pass.
            // After this, hasPendingBindings reports false until something invalidates again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
