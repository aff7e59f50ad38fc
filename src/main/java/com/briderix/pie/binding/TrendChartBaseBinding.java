/*
 * Abstract binding holding three final views for a trend chart: a TrendChartView, a LinearLayout
 * header and a RecyclerView. They are assigned in that order after ViewDataBinding receives the
 * component, root and observed field count. TrendChartColumnBinding supplies them from its mapped
 * array.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.ui.game.chart.trend.view.TrendChartView;

public abstract class TrendChartBaseBinding extends ViewDataBinding {

    @NonNull
    public final TrendChartView chartView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView columnList;

    protected TrendChartBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TrendChartView chartView
        , LinearLayout headerLayout
        , RecyclerView columnList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chartView = chartView;
        this.headerLayout = headerLayout;
        this.columnList = columnList;
    }
}
