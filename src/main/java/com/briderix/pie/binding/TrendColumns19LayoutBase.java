/*
 * Holds the nineteen GridLineTextView column views of a trend row as public final fields, so
 * callers can reach each column directly. Subclasses create the views from a layout and pass them
 * in through the protected constructor. After that, the references never change.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

/**
 * Abstract, so instances only come from a subclass that maps a layout and supplies every column
 * view.
 */
public abstract class TrendColumns19LayoutBase extends ViewDataBinding {
    // views
    @NonNull
    public final GridLineTextView column1;
    /**
     * The column fields are declared in text-sorted name order (column1, column10 … column19,
     * column2 … column9), the same order the constructor takes them.
     */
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
    @NonNull
    public final GridLineTextView column15;
    @NonNull
    public final GridLineTextView column16;
    @NonNull
    public final GridLineTextView column17;
    @NonNull
    public final GridLineTextView column18;
    @NonNull
    public final GridLineTextView column19;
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

    /**
     * Parameters come in text order of their names, not numeric order. A caller must pass the view
     * for column 10 second and the view for column 2 twelfth. All parameters share one type, so a
     * wrong order compiles and silently swaps columns.
     */
    protected TrendColumns19LayoutBase(Object bindingComponent, View root, int localFieldCount
        , GridLineTextView column1
        , GridLineTextView column10
        , GridLineTextView column11
        , GridLineTextView column12
        , GridLineTextView column13
        , GridLineTextView column14
        , GridLineTextView column15
        , GridLineTextView column16
        , GridLineTextView column17
        , GridLineTextView column18
        , GridLineTextView column19
        , GridLineTextView column2
        , GridLineTextView column3
        , GridLineTextView column4
        , GridLineTextView column5
        , GridLineTextView column6
        , GridLineTextView column7
        , GridLineTextView column8
        , GridLineTextView column9
        ) {
        // Runs first, as Java requires, and hands the root view and the count of observed local
        // fields to ViewDataBinding before any column field is set.
        super(bindingComponent, root, localFieldCount);
        this.column1 = column1;
        this.column10 = column10;
        this.column11 = column11;
        this.column12 = column12;
        this.column13 = column13;
        this.column14 = column14;
        this.column15 = column15;
        this.column16 = column16;
        this.column17 = column17;
        this.column18 = column18;
        this.column19 = column19;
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
