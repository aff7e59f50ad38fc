/*
 * Holds thirteen GridLineTextView cells of a trend row as public final fields for the code that
 * fills them. A concrete subclass resolves each view and passes all thirteen once through the
 * protected constructor. After that the fields cannot be reassigned, while rebind state is kept by
 * ViewDataBinding and the subclass.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Abstract; the subclass supplies the view lookup.
 */
public abstract class AbstractTrendColumn13Binding extends ViewDataBinding {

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
     * Parameters run in text order of the names: 1, 10, 11, 12, 13, then 2 to 9. So the sixth view
     * argument is txtColumn2 and the last is txtColumn9. Adding a column means inserting its
     * parameter at its sorted place and updating every caller to match.
     */
    protected AbstractTrendColumn13Binding(Object bindingComponent, View root, int localFieldCount,
                                           GridLineTextView txtColumn1,
                                           GridLineTextView txtColumn10,
                                           GridLineTextView txtColumn11,
                                           GridLineTextView txtColumn12,
                                           GridLineTextView txtColumn13,
                                           GridLineTextView txtColumn2,
                                           GridLineTextView txtColumn3,
                                           GridLineTextView txtColumn4,
                                           GridLineTextView txtColumn5,
                                           GridLineTextView txtColumn6,
                                           GridLineTextView txtColumn7,
                                           GridLineTextView txtColumn8,
                                           GridLineTextView txtColumn9) {
        // Java requires this call first; ViewDataBinding keeps the root and the observed-field
        // count.
        super(bindingComponent, root, localFieldCount);
        this.txtColumn1 = txtColumn1;
        this.txtColumn10 = txtColumn10;
        this.txtColumn11 = txtColumn11;
        this.txtColumn12 = txtColumn12;
        this.txtColumn13 = txtColumn13;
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
