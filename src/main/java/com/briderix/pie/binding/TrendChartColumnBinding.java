/*
 * Binds a LinearLayout-rooted chart layout to TrendChartBaseBinding. mapBindings fills a four-slot
 * array: the root at 0, the layout_column_header view at 1, the av7 view at 2 and the chart view
 * at 3. The private constructor passes slot 3 as chartView, 1 as headerLayout and 2 as columnList.
 * It keeps the root in its own field, clears its tag, attaches this binding to it and requests a
 * rebind that only clears the dirty bit.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.view.TrendChartView;

public class TrendChartColumnBinding extends TrendChartBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Only the index values have to line up with the constructor
        // casts.
        sViewsWithIds.put(R.id.layout_column_header, 1);
        // av7 at index 2 is cast to RecyclerView, so the view with that id must be a RecyclerView
        // in the layout.
        sViewsWithIds.put(com.briderix.pie.R.id.av7, 2);
        sViewsWithIds.put(R.id.chart, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public TrendChartColumnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: three id indices plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TrendChartColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TrendChartView) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }
}
