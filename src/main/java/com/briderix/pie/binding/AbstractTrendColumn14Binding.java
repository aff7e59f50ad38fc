/*
 * Holds fourteen GridLineTextView cells of a trend row as public final fields, set once by a
 * subclass through the protected constructor. Unlike the other trend column types, the fields are
 * named column1 to column14 with no txt prefix.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Abstract; a subclass must resolve the fourteen views before calling the constructor.
 */
public abstract class AbstractTrendColumn14Binding extends ViewDataBinding {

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

    @NonNull
    public final GridLineTextView column8;

    @NonNull
    public final GridLineTextView column9;

    @NonNull
    public final GridLineTextView column10;

    @NonNull
    public final GridLineTextView column11;

    @NonNull
    public final GridLineTextView column12;

    @NonNull
    public final GridLineTextView column13;

    @NonNull
    public final GridLineTextView column14;

    /**
     * Here the parameters run in numeric order, 1 to 14, unlike the text-sorted order of the 11-,
     * 12- and 13-column types. A caller copying their argument order would put column 2 into
     * column10. For example, the fourteenth view argument is column14.
     */
    protected AbstractTrendColumn14Binding(Object bindingComponent, View root, int localFieldCount,
                                           GridLineTextView column1,
                                           GridLineTextView column2,
                                           GridLineTextView column3,
                                           GridLineTextView column4,
                                           GridLineTextView column5,
                                           GridLineTextView column6,
                                           GridLineTextView column7,
                                           GridLineTextView column8,
                                           GridLineTextView column9,
                                           GridLineTextView column10,
                                           GridLineTextView column11,
                                           GridLineTextView column12,
                                           GridLineTextView column13,
                                           GridLineTextView column14) {
        // First statement by Java rule; the root view and the observed-field count go to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
        this.column6 = column6;
        this.column7 = column7;
        this.column8 = column8;
        this.column9 = column9;
        this.column10 = column10;
        this.column11 = column11;
        this.column12 = column12;
        this.column13 = column13;
        this.column14 = column14;
    }
}
