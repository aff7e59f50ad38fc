/*
 * Exposes thirteen id-bearing views of one item layout as final fields: a root ConstraintLayout,
 * one LinearLayout, five numbered txtDigit TextViews and six other TextViews. The protected
 * constructor stores the views a subclass has found, in the declared order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_mark_number_end that have ids, as bound by LotteryDigitBinding.
 */
public abstract class BaseLotteryDigitBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout layoutDigit1;
    @NonNull
    public final TextView txtBetAmount;
    @NonNull
    public final TextView txtBetUserCount;
    /**
     * txtDigit1 to txtDigit5 keep numeric order in both the fields and the constructor, so
     * position n in that run is the field with suffix n.
     */
    @NonNull
    public final TextView txtDigit1;
    @NonNull
    public final TextView txtDigit2;
    @NonNull
    public final TextView txtDigit3;
    @NonNull
    public final TextView txtDigit4;
    @NonNull
    public final TextView txtDigit5;
    @NonNull
    public final TextView txtHistoryAmount;
    @NonNull
    public final TextView txtHotMiss;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtOdds;

    /**
     * Eleven of the thirteen parameters are TextViews, so a swapped argument compiles. The
     * subclass must pass them in exactly this order, with the digits between txtBetUserCount and
     * txtHistoryAmount.
     */
    protected BaseLotteryDigitBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout rootLayout,
        LinearLayout layoutDigit1,
        TextView txtBetAmount,
        TextView txtBetUserCount,
        TextView txtDigit1,
        TextView txtDigit2,
        TextView txtDigit3,
        TextView txtDigit4,
        TextView txtDigit5,
        TextView txtHistoryAmount,
        TextView txtHotMiss,
        TextView txtName,
        TextView txtOdds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutDigit1 = layoutDigit1;
        this.txtBetAmount = txtBetAmount;
        this.txtBetUserCount = txtBetUserCount;
        this.txtDigit1 = txtDigit1;
        this.txtDigit2 = txtDigit2;
        this.txtDigit3 = txtDigit3;
        this.txtDigit4 = txtDigit4;
        this.txtDigit5 = txtDigit5;
        this.txtHistoryAmount = txtHistoryAmount;
        this.txtHotMiss = txtHotMiss;
        this.txtName = txtName;
        this.txtOdds = txtOdds;
    }
}
