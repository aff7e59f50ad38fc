/*
 * Wires the figure-trend layout, rooted at a ConstraintLayout, into the views declared by
 * SixRoadBinding: a FigureChartView, two HackyRecyclerViews, a header RelativeLayout, a
 * HorizontalScrollView and 25 header TextViews. The public constructor has mapBindings fill a
 * 31-slot array using sViewIds. The private constructor casts each slot to the type of the
 * matching superclass parameter, keeps the root itself, and schedules the first rebind. There are
 * no variables or observed fields; dirtyFlags alone drives hasPendingBindings, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.ui.game.chart.figure.view.FigureChartView;
import com.briderix.pie.utils.tools.views.HackyRecyclerView;

import com.briderix.pie.R;

public class FigureTrendBinding extends SixRoadBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Layout id to slot index. Slot 0 is the root, and the 30 ids here fill slots 1 to 30, which
     * is why mapBindings is given 31.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Held here from bindings[0] rather than passed to SixRoadBinding. The constructor clears its
     * tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 1. Either value makes
     * hasPendingBindings true.
     */
    private long dirtyFlags = -1L;

    static {
        sViewIds.put(R.id.av7, 1);
        sViewIds.put(com.briderix.pie.R.id.rl_figure_trend_header, 2);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header, 3);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header1, 4);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header1_txt, 5);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header3, 6);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header3_txt, 7);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header2, 8);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header2_txt, 9);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header4, 10);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header4_txt, 11);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header5, 12);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header5_txt, 13);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header6, 14);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header6_txt, 15);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header7, 16);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header7_txt, 17);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header8, 18);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header8_txt, 19);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header9, 20);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header9_txt, 21);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header10, 22);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header10_txt, 23);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header11, 24);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header11_txt, 25);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header12, 26);
        sViewIds.put(com.briderix.pie.R.id.txt_figure_trend_header12_txt, 27);
        sViewIds.put(com.briderix.pie.R.id.recycler2, 28);
        sViewIds.put(com.briderix.pie.R.id.scroll_view, 29);
        sViewIds.put(com.briderix.pie.R.id.chart, 30);
    }

    public FigureTrendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array whose entries are the matched views. A slot whose id
        // is missing from the inflated layout stays null and would break the @NonNull fields of
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewIds));
    }

    private FigureTrendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SixRoadBinding's parameters, not the slot numbers. For example,
        // R.id.chart maps to 30 and bindings[30] is the first view argument. After the header1
        // text at slot 4 come slots 22 to 27 (header10 through header12 and their _txt views)
        // before header1_txt at slot 5. Changing a superclass parameter means reordering these
        // casts to match.
        super(bindingComponent, root, 0, (FigureChartView) bindings[30], (HackyRecyclerView) bindings[1], (HackyRecyclerView) bindings[28], (RelativeLayout) bindings[2], (HorizontalScrollView) bindings[29], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's layout tag after mapping, then setRootTag ties this binding to the root
        // view so it can be retrieved from that view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Schedules the initial bind; with no expressions, it only resets dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the instance lock shared with hasPendingBindings and executeBindings, so
            // readers on other threads see a consistent flag.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero flag, including the initial -1 and the value 1 set by
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so nothing can change and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen atomically under the lock; after this, hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            long j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id as handled without storing it, so no call changes the views.
        return true;
    }
}
