/*
 * Turns the figure-road item layout into a binding on top of RoadBinding. One pass over the
 * inflated tree fills a sixteen-slot array. Slot 0 is the root LinearLayout, and slots 1 to 15
 * hold a header text view, two RecyclerViews, a FigureChartView, a horizontal scroll view and ten
 * more text views, all passed to RoadBinding in slot order. Rebind state is a single dirty-flag
 * word under this object's monitor: the constructor and invalidateAll set it, and executeBindings
 * clears it without writing to any view. No variables or observable fields are bound.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

/**
 * Binding of layout/item_figure_road.
 */
public class FigureTrendChartBinding extends RoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the argument order of the RoadBinding constructor call below. Adding
        // or moving an id means renumbering here, updating the casts and raising the count of 16
        // passed to mapBindings; otherwise a view lands in the wrong argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_figure_trend_header, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.recycler2, 3);
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.txt_figure_trend_header1, 6);
        sViewsWithIds.put(R.id.txt_figure_trend_header1_txt, 7);
        sViewsWithIds.put(R.id.txt_figure_trend_header2, 8);
        sViewsWithIds.put(R.id.txt_figure_trend_header2_txt, 9);
        sViewsWithIds.put(R.id.txt_figure_trend_header3, 10);
        sViewsWithIds.put(R.id.txt_figure_trend_header3_txt, 11);
        sViewsWithIds.put(R.id.txt_figure_trend_header4, 12);
        sViewsWithIds.put(R.id.txt_figure_trend_header4_txt, 13);
        sViewsWithIds.put(R.id.txt_figure_trend_header5, 14);
        sViewsWithIds.put(R.id.txt_figure_trend_header5_txt, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FigureTrendChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 plus fifteen ids gives the sixteen slots requested, and mapBindings fills them in
        // one walk of the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FigureTrendChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot's view as the class the layout declares for that id. If the two
        // drift apart, construction fails with ClassCastException before any field is set.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.briderix.pie.ui.game.chart.figure.view.FigureChartView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root carrying this
        // binding, so code that holds only the view can get the binding back.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, replacing the all-ones initial flag value with 0x1
        // and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here. requestRebind then schedules executeBindings instead of
                // running it inside this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flag. sIncludes is null, so there are no child
            // bindings whose pending state would also count.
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
            // Reading and zeroing under the lock pairs with invalidateAll, so an invalidation from
            // another thread is never lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
