/*
 * Holds typed references to the views of a trend layout: a header text, two RecyclerViews, a
 * FigureChartView, a HorizontalScrollView and five numbered header pairs. A concrete subclass
 * finds these views in the inflated layout and passes them to the protected constructor. The
 * constructor stores each view in a final field, so the set of views is fixed for the life of the
 * binding. Callers then read the fields directly instead of searching the view tree.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_figure_road that have ids.
 */
public abstract class RoadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler2;
    @NonNull
    public final com.briderix.pie.ui.game.chart.figure.view.FigureChartView chart;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;
    /**
     * Headers 1 to 5 come in pairs. Each numbered TextView has a matching ...Txt view, and the two
     * views of a pair sit side by side in the constructor's argument list.
     */
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader1;
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader1Txt;
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader2;
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader2Txt;
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader3;
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader3Txt;
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader4;
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader4Txt;
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader5;
    @NonNull
    public final android.widget.TextView txtFigureTrendHeader5Txt;

    /**
     * Arguments after _localFieldCount must arrive in exactly this order, because each one is
     * assigned to the field of the same position. Eleven of them are TextViews, so swapping two in
     * a subclass call still compiles but stores the wrong views.
     */
    protected RoadBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount
        , android.widget.TextView txtFigureTrendHeader
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.recyclerview.widget.RecyclerView recycler2
        , com.briderix.pie.ui.game.chart.figure.view.FigureChartView chart
        , android.widget.HorizontalScrollView scrollView
        , android.widget.TextView txtFigureTrendHeader1
        , android.widget.TextView txtFigureTrendHeader1Txt
        , android.widget.TextView txtFigureTrendHeader2
        , android.widget.TextView txtFigureTrendHeader2Txt
        , android.widget.TextView txtFigureTrendHeader3
        , android.widget.TextView txtFigureTrendHeader3Txt
        , android.widget.TextView txtFigureTrendHeader4
        , android.widget.TextView txtFigureTrendHeader4Txt
        , android.widget.TextView txtFigureTrendHeader5
        , android.widget.TextView txtFigureTrendHeader5Txt) {
        // The library base class has to be set up before any field is assigned. _localFieldCount
        // is handed straight to it.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFigureTrendHeader = txtFigureTrendHeader;
        this.recycler = recycler;
        this.recycler2 = recycler2;
        this.chart = chart;
        this.scrollView = scrollView;
        this.txtFigureTrendHeader1 = txtFigureTrendHeader1;
        this.txtFigureTrendHeader1Txt = txtFigureTrendHeader1Txt;
        this.txtFigureTrendHeader2 = txtFigureTrendHeader2;
        this.txtFigureTrendHeader2Txt = txtFigureTrendHeader2Txt;
        this.txtFigureTrendHeader3 = txtFigureTrendHeader3;
        this.txtFigureTrendHeader3Txt = txtFigureTrendHeader3Txt;
        this.txtFigureTrendHeader4 = txtFigureTrendHeader4;
        this.txtFigureTrendHeader4Txt = txtFigureTrendHeader4Txt;
        this.txtFigureTrendHeader5 = txtFigureTrendHeader5;
        this.txtFigureTrendHeader5Txt = txtFigureTrendHeader5Txt;
    }
}
