/*
 * Holds nine id-bearing views of one item layout as final fields, assigned once by the protected
 * constructor: two ConstraintLayouts, six TextViews and a plain View.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_mark_number_digit that have ids, as bound by LotteryBetBinding.
 */
public abstract class BaseLotteryBetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * rootLayout and layoutNumber share the ConstraintLayout type and are adjacent parameters, so
     * swapping them compiles; only argument order keeps them apart.
     */
    @NonNull
    public final ConstraintLayout layoutNumber;
    @NonNull
    public final TextView txtBetAmount;
    @NonNull
    public final TextView txtBetUserCount;
    @NonNull
    public final TextView txtHistoryAmount;
    @NonNull
    public final TextView txtHotMiss;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtOdds;
    /**
     * viewDim is typed as plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View viewDim;

    protected BaseLotteryBetBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout rootLayout,
        ConstraintLayout layoutNumber,
        TextView txtBetAmount,
        TextView txtBetUserCount,
        TextView txtHistoryAmount,
        TextView txtHotMiss,
        TextView txtName,
        TextView txtOdds,
        View viewDim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutNumber = layoutNumber;
        this.txtBetAmount = txtBetAmount;
        this.txtBetUserCount = txtBetUserCount;
        this.txtHistoryAmount = txtHistoryAmount;
        this.txtHotMiss = txtHotMiss;
        this.txtName = txtName;
        this.txtOdds = txtOdds;
        this.viewDim = viewDim;
    }
}
