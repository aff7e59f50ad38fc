/*
 * Holds final references to the seven GridLineTextView cells of a seven-cell trend row, named
 * column1 to column7 rather than txtColumn. A subclass finds them, and the protected constructor
 * stores each once.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Views of layout/item_trend_row7 that have ids.
 */
public abstract class TrendTable7Base extends ViewDataBinding {
    @NonNull
    public final GridLineTextView column1;
    @NonNull
    public final GridLineTextView column2;
    @NonNull
    public final GridLineTextView column3;
    @NonNull
    public final GridLineTextView column4;
    @NonNull
    public final GridLineTextView column5;
    @NonNull
    public final GridLineTextView column6;
    @NonNull
    public final GridLineTextView column7;

    /**
     * Parameters follow numeric order, 1 to 7. They all share one type, so two swapped arguments
     * compile but swap those cells' fields.
     */
    protected TrendTable7Base(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        GridLineTextView column1,
        GridLineTextView column2,
        GridLineTextView column3,
        GridLineTextView column4,
        GridLineTextView column5,
        GridLineTextView column6,
        GridLineTextView column7) {
        // _localFieldCount sizes ViewDataBinding's observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
        this.column6 = column6;
        this.column7 = column7;
    }
}
