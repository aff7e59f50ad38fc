/*
 * Holds the views of a layout as public final fields: a FigureChartView, two HackyRecyclerViews, a
 * RelativeLayout, a HorizontalScrollView and twenty-five TextViews. A subclass looks the views up
 * and passes all thirty to the protected constructor, which stores each one once. This class
 * itself binds nothing and keeps no state beyond these references.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.figure.view.FigureChartView;
import com.briderix.pie.utils.tools.views.HackyRecyclerView;

/**
 * Views of layout/item_figure_road_six that have ids, as bound by FigureTrendBinding.
 */
public abstract class SixRoadBinding extends ViewDataBinding {
    /**
     * Typed as the app's FigureChartView; only the reference is held here.
     */
    @NonNull
    public final FigureChartView chart;
    /**
     * recycler and recycler2 share the HackyRecyclerView type, so swapping them in a subclass call
     * compiles but binds each field to the other's view.
     */
    @NonNull
    public final HackyRecyclerView recycler;
    @NonNull
    public final HackyRecyclerView recycler2;
    @NonNull
    public final RelativeLayout rlFigureTrendHeader;
    /**
     * Held as a HorizontalScrollView, so callers can use its scroll methods without a cast.
     */
    @NonNull
    public final HorizontalScrollView scrollView;
    /**
     * The unnumbered header TextView comes first, and the numbered ones follow in pairs from 1 to
     * 12, each with a companion ending in Txt.
     */
    @NonNull
    public final TextView txtFigureTrendHeader;
    @NonNull
    public final TextView txtFigureTrendHeader1;
    /**
     * Fields sort as text, so 10, 11 and 12 sit between 1 and 1Txt; the constructor parameters use
     * the same order.
     */
    @NonNull
    public final TextView txtFigureTrendHeader10;
    @NonNull
    public final TextView txtFigureTrendHeader10Txt;
    @NonNull
    public final TextView txtFigureTrendHeader11;
    @NonNull
    public final TextView txtFigureTrendHeader11Txt;
    @NonNull
    public final TextView txtFigureTrendHeader12;
    @NonNull
    public final TextView txtFigureTrendHeader12Txt;
    @NonNull
    public final TextView txtFigureTrendHeader1Txt;
    @NonNull
    public final TextView txtFigureTrendHeader2;
    @NonNull
    public final TextView txtFigureTrendHeader2Txt;
    @NonNull
    public final TextView txtFigureTrendHeader3;
    @NonNull
    public final TextView txtFigureTrendHeader3Txt;
    @NonNull
    public final TextView txtFigureTrendHeader4;
    @NonNull
    public final TextView txtFigureTrendHeader4Txt;
    @NonNull
    public final TextView txtFigureTrendHeader5;
    @NonNull
    public final TextView txtFigureTrendHeader5Txt;
    @NonNull
    public final TextView txtFigureTrendHeader6;
    @NonNull
    public final TextView txtFigureTrendHeader6Txt;
    @NonNull
    public final TextView txtFigureTrendHeader7;
    @NonNull
    public final TextView txtFigureTrendHeader7Txt;
    @NonNull
    public final TextView txtFigureTrendHeader8;
    @NonNull
    public final TextView txtFigureTrendHeader8Txt;
    @NonNull
    public final TextView txtFigureTrendHeader9;
    @NonNull
    public final TextView txtFigureTrendHeader9Txt;

    /**
     * Parameter order is fixed. After the three superclass values come chart, recycler, recycler2,
     * the RelativeLayout and the scroll view, then the twenty-five TextViews in text order (1, 10,
     * 10Txt, 11, 11Txt, 12, 12Txt, 1Txt, 2, 2Txt and so on). Since most of them are TextViews, a
     * caller that shifts one argument still compiles, but every later field gets the wrong view.
     */
    protected SixRoadBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FigureChartView chart,
        HackyRecyclerView recycler,
        HackyRecyclerView recycler2,
        RelativeLayout rlFigureTrendHeader,
        HorizontalScrollView scrollView,
        TextView txtFigureTrendHeader,
        TextView txtFigureTrendHeader1,
        TextView txtFigureTrendHeader10,
        TextView txtFigureTrendHeader10Txt,
        TextView txtFigureTrendHeader11,
        TextView txtFigureTrendHeader11Txt,
        TextView txtFigureTrendHeader12,
        TextView txtFigureTrendHeader12Txt,
        TextView txtFigureTrendHeader1Txt,
        TextView txtFigureTrendHeader2,
        TextView txtFigureTrendHeader2Txt,
        TextView txtFigureTrendHeader3,
        TextView txtFigureTrendHeader3Txt,
        TextView txtFigureTrendHeader4,
        TextView txtFigureTrendHeader4Txt,
        TextView txtFigureTrendHeader5,
        TextView txtFigureTrendHeader5Txt,
        TextView txtFigureTrendHeader6,
        TextView txtFigureTrendHeader6Txt,
        TextView txtFigureTrendHeader7,
        TextView txtFigureTrendHeader7Txt,
        TextView txtFigureTrendHeader8,
        TextView txtFigureTrendHeader8Txt,
        TextView txtFigureTrendHeader9,
        TextView txtFigureTrendHeader9Txt) {
        // The superclass receives the component, root and local field count before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        // All thirty fields are assigned once here and cannot change afterwards.
        this.chart = chart;
        this.recycler = recycler;
        this.recycler2 = recycler2;
        this.rlFigureTrendHeader = rlFigureTrendHeader;
        this.scrollView = scrollView;
        this.txtFigureTrendHeader = txtFigureTrendHeader;
        // For example, the seventh argument after _localFieldCount becomes txtFigureTrendHeader1
        // and the eighth becomes txtFigureTrendHeader10.
        this.txtFigureTrendHeader1 = txtFigureTrendHeader1;
        this.txtFigureTrendHeader10 = txtFigureTrendHeader10;
        this.txtFigureTrendHeader10Txt = txtFigureTrendHeader10Txt;
        this.txtFigureTrendHeader11 = txtFigureTrendHeader11;
        this.txtFigureTrendHeader11Txt = txtFigureTrendHeader11Txt;
        this.txtFigureTrendHeader12 = txtFigureTrendHeader12;
        this.txtFigureTrendHeader12Txt = txtFigureTrendHeader12Txt;
        this.txtFigureTrendHeader1Txt = txtFigureTrendHeader1Txt;
        this.txtFigureTrendHeader2 = txtFigureTrendHeader2;
        this.txtFigureTrendHeader2Txt = txtFigureTrendHeader2Txt;
        this.txtFigureTrendHeader3 = txtFigureTrendHeader3;
        this.txtFigureTrendHeader3Txt = txtFigureTrendHeader3Txt;
        this.txtFigureTrendHeader4 = txtFigureTrendHeader4;
        this.txtFigureTrendHeader4Txt = txtFigureTrendHeader4Txt;
        this.txtFigureTrendHeader5 = txtFigureTrendHeader5;
        this.txtFigureTrendHeader5Txt = txtFigureTrendHeader5Txt;
        this.txtFigureTrendHeader6 = txtFigureTrendHeader6;
        this.txtFigureTrendHeader6Txt = txtFigureTrendHeader6Txt;
        this.txtFigureTrendHeader7 = txtFigureTrendHeader7;
        this.txtFigureTrendHeader7Txt = txtFigureTrendHeader7Txt;
        this.txtFigureTrendHeader8 = txtFigureTrendHeader8;
        this.txtFigureTrendHeader8Txt = txtFigureTrendHeader8Txt;
        this.txtFigureTrendHeader9 = txtFigureTrendHeader9;
        this.txtFigureTrendHeader9Txt = txtFigureTrendHeader9Txt;
    }
}
