/*
 * Holds the views with ids in a digit row layout: one ImageView, a plain View and five TextViews.
 * All are stored as public final fields from the views a subclass supplies.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_race_b_number_digit that have ids.
 */
public abstract class DigitItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNumber;
    /**
     * Typed as a plain View, so callers needing a specific widget type must cast it themselves.
     */
    @NonNull
    public final View itemRaceBNumberDigit;
    @NonNull
    public final TextView txtBetAmount;
    @NonNull
    public final TextView txtBetUserCount;
    @NonNull
    public final TextView txtHistoryAmount;
    @NonNull
    public final TextView txtHotMiss;
    @NonNull
    public final TextView txtOdds;

    /**
     * Arguments are positional. The five TextViews share a type, so swapping any two of them
     * compiles but binds the wrong view to the field.
     */
    protected DigitItemBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imgNumber,
        View itemRaceBNumberDigit,
        TextView txtBetAmount,
        TextView txtBetUserCount,
        TextView txtHistoryAmount,
        TextView txtHotMiss,
        TextView txtOdds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNumber = imgNumber;
        this.itemRaceBNumberDigit = itemRaceBNumberDigit;
        this.txtBetAmount = txtBetAmount;
        this.txtBetUserCount = txtBetUserCount;
        this.txtHistoryAmount = txtHistoryAmount;
        this.txtHotMiss = txtHotMiss;
        this.txtOdds = txtOdds;
    }
}
