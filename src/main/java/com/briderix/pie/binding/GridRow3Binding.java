/*
 * Holds three GridLineTextView references for a three-column grid row, assigned once by a subclass
 * constructor.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GridRow3Binding extends ViewDataBinding {
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column1;
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column2;
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column3;
    /**
     * The local field count is forwarded to ViewDataBinding, then the arguments are stored in
     * column order; none is checked for null.
     */
    protected GridRow3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column1
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column2
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
    }
}
