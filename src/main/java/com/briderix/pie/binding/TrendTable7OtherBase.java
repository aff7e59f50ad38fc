/*
 * Holds final references to the seven GridLineTextView cells of a seven-cell trend row, under
 * txtColumn names. A subclass finds the cells, and the protected constructor stores each once and
 * keeps no other state.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Views of layout/item_trend_row7_counter that have ids.
 */
public abstract class TrendTable7OtherBase extends ViewDataBinding {
    @NonNull
    public final GridLineTextView txtColumn1;
    @NonNull
    public final GridLineTextView txtColumn2;
    @NonNull
    public final GridLineTextView txtColumn3;
    @NonNull
    public final GridLineTextView txtColumn4;
    @NonNull
    public final GridLineTextView txtColumn5;
    @NonNull
    public final GridLineTextView txtColumn6;
    @NonNull
    public final GridLineTextView txtColumn7;

    /**
     * Parameters run in numeric order, 1 to 7. They share one type, so swapping two compiles yet
     * swaps the cells stored in those fields.
     */
    protected TrendTable7OtherBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        GridLineTextView txtColumn1,
        GridLineTextView txtColumn2,
        GridLineTextView txtColumn3,
        GridLineTextView txtColumn4,
        GridLineTextView txtColumn5,
        GridLineTextView txtColumn6,
        GridLineTextView txtColumn7) {
        // ViewDataBinding sizes its observed-field table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtColumn1 = txtColumn1;
        this.txtColumn2 = txtColumn2;
        this.txtColumn3 = txtColumn3;
        this.txtColumn4 = txtColumn4;
        this.txtColumn5 = txtColumn5;
        this.txtColumn6 = txtColumn6;
        this.txtColumn7 = txtColumn7;
    }
}
