/*
 * Exposes the twenty-four GridLineTextView cells of a twenty-four-cell trend row as public final
 * fields, one per cell, so code fills a row by field name. A subclass locates the cells and calls
 * the protected constructor once, which only stores the references and keeps no other state.
 * TrendColumns24BaseBinding declares the same fields, yet neither type extends the other, so code
 * written against one cannot be given the other.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Views of layout/item_trend_row24 that have ids, as bound by TrendColumns24Binding.
 */
public abstract class TrendColumns24BindingBase extends ViewDataBinding {
    /**
     * Each reference is fixed once the constructor returns. The field names, not their declaration
     * order, identify the cell.
     */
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
    public final GridLineTextView txtColumn15;
    @NonNull
    public final GridLineTextView txtColumn16;
    @NonNull
    public final GridLineTextView txtColumn17;
    @NonNull
    public final GridLineTextView txtColumn18;
    @NonNull
    public final GridLineTextView txtColumn19;
    @NonNull
    public final GridLineTextView txtColumn2;
    @NonNull
    public final GridLineTextView txtColumn20;
    @NonNull
    public final GridLineTextView txtColumn21;
    @NonNull
    public final GridLineTextView txtColumn22;
    @NonNull
    public final GridLineTextView txtColumn23;
    @NonNull
    public final GridLineTextView txtColumn24;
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
     * Arguments are expected in the text order of the names (1, 10 to 19, 2, 20 to 24, 3 to 9).
     * Every parameter has the same type, so numeric order would still compile yet, for instance,
     * put the second cell in txtColumn10.
     */
    protected TrendColumns24BindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        GridLineTextView txtColumn1,
        GridLineTextView txtColumn10,
        GridLineTextView txtColumn11,
        GridLineTextView txtColumn12,
        GridLineTextView txtColumn13,
        GridLineTextView txtColumn14,
        GridLineTextView txtColumn15,
        GridLineTextView txtColumn16,
        GridLineTextView txtColumn17,
        GridLineTextView txtColumn18,
        GridLineTextView txtColumn19,
        GridLineTextView txtColumn2,
        GridLineTextView txtColumn20,
        GridLineTextView txtColumn21,
        GridLineTextView txtColumn22,
        GridLineTextView txtColumn23,
        GridLineTextView txtColumn24,
        GridLineTextView txtColumn3,
        GridLineTextView txtColumn4,
        GridLineTextView txtColumn5,
        GridLineTextView txtColumn6,
        GridLineTextView txtColumn7,
        GridLineTextView txtColumn8,
        GridLineTextView txtColumn9) {
        // ViewDataBinding uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Assigning by matching names keeps each field tied to its own parameter, whatever the
        // order of these lines.
        this.txtColumn1 = txtColumn1;
        this.txtColumn10 = txtColumn10;
        this.txtColumn11 = txtColumn11;
        this.txtColumn12 = txtColumn12;
        this.txtColumn13 = txtColumn13;
        this.txtColumn14 = txtColumn14;
        this.txtColumn15 = txtColumn15;
        this.txtColumn16 = txtColumn16;
        this.txtColumn17 = txtColumn17;
        this.txtColumn18 = txtColumn18;
        this.txtColumn19 = txtColumn19;
        this.txtColumn2 = txtColumn2;
        this.txtColumn20 = txtColumn20;
        this.txtColumn21 = txtColumn21;
        this.txtColumn22 = txtColumn22;
        this.txtColumn23 = txtColumn23;
        this.txtColumn24 = txtColumn24;
        this.txtColumn3 = txtColumn3;
        this.txtColumn4 = txtColumn4;
        this.txtColumn5 = txtColumn5;
        this.txtColumn6 = txtColumn6;
        this.txtColumn7 = txtColumn7;
        this.txtColumn8 = txtColumn8;
        this.txtColumn9 = txtColumn9;
    }
}
