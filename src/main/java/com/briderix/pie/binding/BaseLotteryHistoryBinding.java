/*
 * Holds references to twenty views of one row: a guideline, the root container, two digit
 * containers, ten digit labels and six other labels. The class is abstract and its constructor is
 * protected, so it can only be created through a subclass. That subclass passes the three
 * ViewDataBinding arguments first and then every view in the constructor's fixed order. Each view
 * is stored once in a public final field and is never reassigned, so callers read the views
 * straight from these fields for as long as the binding object exists.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_mark_number_color that have ids, as bound by LotteryHistoryBinding.
 */
public abstract class BaseLotteryHistoryBinding extends ViewDataBinding {
    /**
     * A Guideline is an invisible ConstraintLayout helper that other views can be constrained to.
     * It draws nothing and takes no input.
     */
    @NonNull
    public final Guideline guideHorizontal1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout layoutDigit1;
    @NonNull
    public final LinearLayout layoutDigit2;
    @NonNull
    public final TextView txtBetAmount;
    @NonNull
    public final TextView txtBetUserCount;
    @NonNull
    public final TextView txtDigit1;
    @NonNull
    public final TextView txtDigit10;
    @NonNull
    public final TextView txtDigit2;
    @NonNull
    public final TextView txtDigit3;
    @NonNull
    public final TextView txtDigit4;
    @NonNull
    public final TextView txtDigit5;
    @NonNull
    public final TextView txtDigit6;
    @NonNull
    public final TextView txtDigit7;
    @NonNull
    public final TextView txtDigit8;
    @NonNull
    public final TextView txtDigit9;
    @NonNull
    public final TextView txtHistoryAmount;
    @NonNull
    public final TextView txtHotMiss;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtOdds;

    /**
     * Arguments are matched only by position, and sixteen of them are TextView. Swapping two of
     * them still compiles and quietly wires the wrong label. Note that txtDigit10 comes right
     * after txtDigit1, not after txtDigit9, because the names are in alphabetical order.
     */
    protected BaseLotteryHistoryBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Guideline guideHorizontal1,
        ConstraintLayout rootLayout,
        LinearLayout layoutDigit1,
        LinearLayout layoutDigit2,
        TextView txtBetAmount,
        TextView txtBetUserCount,
        TextView txtDigit1,
        TextView txtDigit10,
        TextView txtDigit2,
        TextView txtDigit3,
        TextView txtDigit4,
        TextView txtDigit5,
        TextView txtDigit6,
        TextView txtDigit7,
        TextView txtDigit8,
        TextView txtDigit9,
        TextView txtHistoryAmount,
        TextView txtHotMiss,
        TextView txtName,
        TextView txtOdds) {
        // This call must be the first statement. localFieldCount tells ViewDataBinding how many
        // observable variables the subclass tracks. Every final field below is still null until
        // this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHorizontal1 = guideHorizontal1;
        this.rootLayout = rootLayout;
        this.layoutDigit1 = layoutDigit1;
        this.layoutDigit2 = layoutDigit2;
        this.txtBetAmount = txtBetAmount;
        this.txtBetUserCount = txtBetUserCount;
        this.txtDigit1 = txtDigit1;
        this.txtDigit10 = txtDigit10;
        this.txtDigit2 = txtDigit2;
        this.txtDigit3 = txtDigit3;
        this.txtDigit4 = txtDigit4;
        this.txtDigit5 = txtDigit5;
        this.txtDigit6 = txtDigit6;
        this.txtDigit7 = txtDigit7;
        this.txtDigit8 = txtDigit8;
        this.txtDigit9 = txtDigit9;
        this.txtHistoryAmount = txtHistoryAmount;
        this.txtHotMiss = txtHotMiss;
        this.txtName = txtName;
        this.txtOdds = txtOdds;
    }
}
