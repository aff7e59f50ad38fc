/*
 * Binds a chart panel into typed fields: five RoadChartView charts, each inside a
 * HorizontalScrollView with a caption, plus two RecyclerViews, an ExpandableLayout2, icon rows and
 * a guideline. mapBindings fills 38 slots from the static id table, and the constructor hands
 * slots 1–37 to the superclass and keeps slot 0 as the ConstraintLayout root. Construction ends by
 * clearing the root tag, attaching the binding and requesting a rebind. Because no variable is
 * declared, executeBindings only resets the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.road.view.RoadChartView;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

public class RoadChartPanelBinding extends AbstractRoadChartPanelBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins as -1 (all bits set) so the binding counts as pending from the start.
     */
    private long dirtyFlags = -1;
    /**
     * The root is cast from slot 0, which mapBindings fills with the view passed to the public
     * constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public RoadChartPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Indices in sViewsWithIds run from 1 to 37, so 38 slots hold them plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 38, sIncludes, sViewsWithIds));
    }

    private RoadChartPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in superclass order. The first five arguments are the RoadChartView
        // slots 15, 9, 21, 12 and 18, taken from R.id.chart_big_eye, chart_big_road, chart_bug,
        // chart_lottery and chart_small_road. Slot 1 is a Guideline, and slots 2, 24 and 25 are
        // passed as plain View. A mismatch between a layout tag's class and its cast throws
        // ClassCastException here.
        super(bindingComponent, view, 0, (RoadChartView) bindings[15], (RoadChartView) bindings[9], (RoadChartView) bindings[21], (RoadChartView) bindings[12], (RoadChartView) bindings[18], (Guideline) bindings[1], (ImageView) bindings[35], (ImageView) bindings[37], (ImageView) bindings[36], (ImageView) bindings[4], (ImageView) bindings[29], (ImageView) bindings[31], (ImageView) bindings[30], (ExpandableLayout2) bindings[22], (LinearLayout) bindings[32], (LinearLayout) bindings[26], (LinearLayout) bindings[34], (LinearLayout) bindings[28], (RecyclerView) bindings[23], (RecyclerView) bindings[6], (HorizontalScrollView) bindings[14], (HorizontalScrollView) bindings[8], (HorizontalScrollView) bindings[20], (HorizontalScrollView) bindings[11], (HorizontalScrollView) bindings[17], (View) bindings[2], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[19], (TextView) bindings[10], (TextView) bindings[33], (TextView) bindings[3], (TextView) bindings[27], (TextView) bindings[16], (TextView) bindings[5], (View) bindings[25], (View) bindings[24]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is removed once the slots are filled, before the binding is
        // attached with setRootTag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1 and schedules executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding, the same monitor used by hasPendingBindings and executeBindings.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // False only after executeBindings has run and zeroed the flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning true means any id is reported as handled, although nothing is stored.
        return true;
    }

    static {
        sIncludes = null;
        // Each chart's caption, scroll view and chart take three consecutive indices. For example,
        // txt_big_road, scroll_big_road and chart_big_road sit at 7, 8 and 9. Reordering here
        // requires updating the matching casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_vertical1, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.b78, 2);
        sViewsWithIds.put(R.id.txt_play, 3);
        sViewsWithIds.put(R.id.img_play_arrow, 4);
        sViewsWithIds.put(R.id.txt_timer, 5);
        sViewsWithIds.put(R.id.recycler_state, 6);
        sViewsWithIds.put(R.id.txt_big_road, 7);
        sViewsWithIds.put(R.id.scroll_big_road, 8);
        sViewsWithIds.put(R.id.chart_big_road, 9);
        sViewsWithIds.put(R.id.txt_lottery, 10);
        sViewsWithIds.put(R.id.scroll_lottery, 11);
        sViewsWithIds.put(R.id.chart_lottery, 12);
        sViewsWithIds.put(R.id.txt_big_eye, 13);
        sViewsWithIds.put(R.id.scroll_big_eye, 14);
        sViewsWithIds.put(R.id.chart_big_eye, 15);
        sViewsWithIds.put(R.id.txt_small_road, 16);
        sViewsWithIds.put(R.id.scroll_small_road, 17);
        sViewsWithIds.put(R.id.chart_small_road, 18);
        sViewsWithIds.put(R.id.txt_bug, 19);
        sViewsWithIds.put(R.id.scroll_bug, 20);
        sViewsWithIds.put(R.id.chart_bug, 21);
        sViewsWithIds.put(com.briderix.pie.R.id.aap, 22);
        sViewsWithIds.put(R.id.recycler_play, 23);
        sViewsWithIds.put(R.id.view_positive, 24);
        sViewsWithIds.put(R.id.view_negative, 25);
        sViewsWithIds.put(R.id.layout_future_positive, 26);
        sViewsWithIds.put(R.id.txt_positive, 27);
        sViewsWithIds.put(R.id.layout_icons_positive, 28);
        sViewsWithIds.put(R.id.img_positive_big_eye, 29);
        sViewsWithIds.put(R.id.img_positive_small_road, 30);
        sViewsWithIds.put(R.id.img_positive_bug, 31);
        sViewsWithIds.put(R.id.layout_future_negative, 32);
        sViewsWithIds.put(R.id.txt_negative, 33);
        sViewsWithIds.put(R.id.layout_icons_negative, 34);
        sViewsWithIds.put(R.id.img_negative_big_eye, 35);
        sViewsWithIds.put(R.id.img_negative_small_road, 36);
        sViewsWithIds.put(R.id.img_negative_bug, 37);
    }
}
