/*
 * Holds final references to the fourteen GridLineTextView cells of a fourteen-cell trend row, so
 * code can set each cell directly. A subclass finds the cells in the inflated row and passes them
 * to the protected constructor, which stores each one once. Nothing here reads or changes the
 * views afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Views of layout/item_trend_row14 that have ids, as bound by TrendColumns14LegacyImpl.
 */
public abstract class TrendColumns14Binding extends ViewDataBinding {
    @NonNull
    public final GridLineTextView txtColumn1;
    @NonNull
    public final GridLineTextView txtColumn10;
    @NonNull
    public final GridLineTextView txtColumn11;
    @NonNull
    public final GridLineTextView txtColumn12;
    @NonNull
    public final GridLineTextView txtColumn13;
    @NonNull
    public final GridLineTextView txtColumn14;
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
    @NonNull
    public final GridLineTextView txtColumn8;
    @NonNull
    public final GridLineTextView txtColumn9;

    /**
     * Parameters run in the text order of their names (1, 10, 11 to 14, then 2 to 9), not in
     * numeric order. They all share one type, so a caller that passes them numerically still
     * compiles but puts, for example, the second cell into txtColumn10.
     */
    protected TrendColumns14Binding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        GridLineTextView txtColumn1,
        GridLineTextView txtColumn10,
        GridLineTextView txtColumn11,
        GridLineTextView txtColumn12,
        GridLineTextView txtColumn13,
        GridLineTextView txtColumn14,
        GridLineTextView txtColumn2,
        GridLineTextView txtColumn3,
        GridLineTextView txtColumn4,
        GridLineTextView txtColumn5,
        GridLineTextView txtColumn6,
        GridLineTextView txtColumn7,
        GridLineTextView txtColumn8,
        GridLineTextView txtColumn9) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter of the same name, so names, not positions, decide which
        // cell a field holds.
        this.txtColumn1 = txtColumn1;
        this.txtColumn10 = txtColumn10;
        this.txtColumn11 = txtColumn11;
        this.txtColumn12 = txtColumn12;
        this.txtColumn13 = txtColumn13;
        this.txtColumn14 = txtColumn14;
        this.txtColumn2 = txtColumn2;
        this.txtColumn3 = txtColumn3;
        this.txtColumn4 = txtColumn4;
        this.txtColumn5 = txtColumn5;
        this.txtColumn6 = txtColumn6;
        this.txtColumn7 = txtColumn7;
        this.txtColumn8 = txtColumn8;
        this.txtColumn9 = txtColumn9;
    }
}
