/*
 * Wraps eleven GridLineTextView cells of one trend row as public final fields, with the root view
 * and view-tree work left to ViewDataBinding. A subclass finds the views, hands them to the
 * protected constructor once, and the fields are fixed from then on.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Abstract, so a concrete subclass must look up the views and call the constructor below.
 */
public abstract class AbstractTrendColumn11Binding extends ViewDataBinding {

    @NonNull
    public final GridLineTextView txtColumn1;

    @NonNull
    public final GridLineTextView txtColumn10;

    @NonNull
    public final GridLineTextView txtColumn11;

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

    protected AbstractTrendColumn11Binding(Object bindingComponent, View root, int localFieldCount,
                                           GridLineTextView txtColumn1,
                                           GridLineTextView txtColumn10,
                                           GridLineTextView txtColumn11,
                                           GridLineTextView txtColumn2,
                                           GridLineTextView txtColumn3,
                                           GridLineTextView txtColumn4,
                                           GridLineTextView txtColumn5,
                                           GridLineTextView txtColumn6,
                                           GridLineTextView txtColumn7,
                                           GridLineTextView txtColumn8,
                                           GridLineTextView txtColumn9) {
        // Java requires super first; it gets the root view and the number of observed fields
        // before any column field is set.
        super(bindingComponent, root, localFieldCount);
        this.txtColumn1 = txtColumn1;
        this.txtColumn10 = txtColumn10;
        this.txtColumn11 = txtColumn11;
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
