/*
 * Gives typed access to the views with ids in item_instant_b_number_digit. It holds the same seven
 * text fields as the text variant of this item, from numberView to txtOdds. The protected
 * constructor forwards the first three arguments to ViewDataBinding and then stores each view once
 * in a final field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_instant_b_number_digit that have ids.
 */
public abstract class AbstractBetNumberBinding extends ViewDataBinding {
    /**
     * This field is typed only as View, unlike the TextView used in the text variant. Callers
     * therefore need a cast before calling TextView methods on it.
     */
    @NonNull
    public final View itemInstantBNumberDigit;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView txtBetAmount;
    @NonNull
    public final TextView txtBetUserCount;
    @NonNull
    public final TextView txtHistoryAmount;
    @NonNull
    public final TextView txtHotMiss;
    @NonNull
    public final TextView txtNumber;
    @NonNull
    public final TextView txtOdds;

    protected AbstractBetNumberBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View itemInstantBNumberDigit,
        TextView numberView,
        TextView txtBetAmount,
        TextView txtBetUserCount,
        TextView txtHistoryAmount,
        TextView txtHotMiss,
        TextView txtNumber,
        TextView txtOdds) {
        // ViewDataBinding is initialised before the fields because Java requires the super call
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInstantBNumberDigit = itemInstantBNumberDigit;
        this.numberView = numberView;
        this.txtBetAmount = txtBetAmount;
        this.txtBetUserCount = txtBetUserCount;
        this.txtHistoryAmount = txtHistoryAmount;
        this.txtHotMiss = txtHotMiss;
        this.txtNumber = txtNumber;
        this.txtOdds = txtOdds;
    }
}
