/*
 * Keeps typed, final references to the five id-bearing views of a number-figure item: a road
 * chart, three radio buttons and a horizontal scroll view. A concrete subclass resolves these
 * views from the inflated tree and passes them in through the protected constructor. Each field is
 * therefore filled exactly once, before any caller can read it, and callers reach each view
 * directly without a lookup.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_keno_b_number_figure that have ids.
 */
public abstract class FigureChartBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.briderix.pie.ui.game.chart.road.view.RoadChartView chart;
    @NonNull
    public final RadioButton rbFive;
    @NonNull
    public final RadioButton rbLargeSmall;
    @NonNull
    public final RadioButton rbOddEven;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;

    protected FigureChartBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.briderix.pie.ui.game.chart.road.view.RoadChartView chart,
        RadioButton rbFive,
        RadioButton rbLargeSmall,
        RadioButton rbOddEven,
        android.widget.HorizontalScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.rbFive = rbFive;
        this.rbLargeSmall = rbLargeSmall;
        this.rbOddEven = rbOddEven;
        this.scrollView = scrollView;
    }
}
