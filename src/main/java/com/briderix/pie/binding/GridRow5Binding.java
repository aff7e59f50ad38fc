/*
 * Holds five GridLineTextView references for a five-column grid row, set once by a subclass
 * constructor and exposed as public final fields.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GridRow5Binding extends ViewDataBinding {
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
    protected GridRow5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column1
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column2
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column3
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column4
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column5
    ) {
        // super must come first; assigning the final fields before it would not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
    }
}
