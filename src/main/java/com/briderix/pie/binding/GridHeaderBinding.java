/*
 * Holds six GridLineTextView references for a header row. A subclass constructor sets them once,
 * and they are public and final so callers read them directly.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GridHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column1;
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column2;
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column3;
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column4;
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column5;
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column6;
    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, and the column arguments are
     * stored as given, in column order.
     */
    protected GridHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column1
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column2
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column3
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column4
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column5
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column6
    ) {
        // The base constructor must run before the final fields are assigned. @NonNull is only a
        // declaration, and no argument is checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
        this.column6 = column6;
    }
}
