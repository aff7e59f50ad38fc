/*
 * Declares the holder for a row of eleven GridLineTextView columns, built on the Android data
 * binding ViewDataBinding base. A subclass finds the views in an inflated layout and passes them
 * to the protected constructor. The constructor stores them in public final fields that callers
 * use to reach each column, from txtColumn1 to txtColumn11.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Abstract, so instances come only from a subclass that can supply the eleven views; the fields
 * cannot be reassigned afterwards.
 */
public abstract class TrendColumns11Binding extends ViewDataBinding {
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
    @NonNull
    public final GridLineTextView txtColumn8;
    @NonNull
    public final GridLineTextView txtColumn9;
    @NonNull
    public final GridLineTextView txtColumn10;
    @NonNull
    public final GridLineTextView txtColumn11;
    /**
     * Unlike the other column holders, parameters here run in number order, 1 to 11. A subclass
     * must pass its views in this same order, or the columns end up swapped.
     */
    protected TrendColumns11Binding(Object _bindingComponent, View _root, int _localFieldCount,
        GridLineTextView txtColumn1, GridLineTextView txtColumn2, GridLineTextView txtColumn3,
        GridLineTextView txtColumn4, GridLineTextView txtColumn5, GridLineTextView txtColumn6,
        GridLineTextView txtColumn7, GridLineTextView txtColumn8, GridLineTextView txtColumn9,
        GridLineTextView txtColumn10, GridLineTextView txtColumn11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtColumn1 = txtColumn1;
        this.txtColumn2 = txtColumn2;
        this.txtColumn3 = txtColumn3;
        this.txtColumn4 = txtColumn4;
        this.txtColumn5 = txtColumn5;
        this.txtColumn6 = txtColumn6;
        this.txtColumn7 = txtColumn7;
        this.txtColumn8 = txtColumn8;
        this.txtColumn9 = txtColumn9;
        this.txtColumn10 = txtColumn10;
        this.txtColumn11 = txtColumn11;
    }
}
