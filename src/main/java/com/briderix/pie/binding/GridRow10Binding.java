/*
 * Holds ten GridLineTextView references for one grid row. The constructor sets them once, and
 * callers read them directly from the public final fields.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GridRow10Binding extends ViewDataBinding {
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column1;
    /**
     * Declared between column1 and column2, following the text order of the names rather than
     * column number; the constructor parameters use the same order.
     */
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column10;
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
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column7;
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column8;
    @NonNull
    public final com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column9;
    /**
     * Parameter order is column1, column10, then column2 through column9. A caller passing views
     * in numeric order would put column2's view into column10 and shift the rest, so
     * GridRow10BindingImpl passes bindings[10] second to match.
     */
    protected GridRow10Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column1
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column10
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column2
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column3
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column4
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column5
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column6
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column7
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column8
        , com.briderix.pie.ui.game.chart.trend.view.GridLineTextView column9
    ) {
        // Each assignment copies a reference after the base constructor has run, and none is
        // checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.column1 = column1;
        this.column10 = column10;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
        this.column6 = column6;
        this.column7 = column7;
        this.column8 = column8;
        this.column9 = column9;
    }
}
