/*
 * Keeps typed references to seven views of one item layout, an ImageView and six TextViews. The
 * constructor receives them in a fixed order and stores them in public final fields after passing
 * the root and observed-field count to ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_rapid3_b_number_digit1 that have ids.
 */
public abstract class HotMissBetItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView itemInstantBNumberText;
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
     * Six arguments share the TextView type, so the caller's order alone decides which view ends
     * up in which field; a swap compiles without error.
     */
    protected HotMissBetItemBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView icon,
        TextView itemInstantBNumberText,
        TextView txtBetAmount,
        TextView txtBetUserCount,
        TextView txtHistoryAmount,
        TextView txtHotMiss,
        TextView txtOdds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.itemInstantBNumberText = itemInstantBNumberText;
        this.txtBetAmount = txtBetAmount;
        this.txtBetUserCount = txtBetUserCount;
        this.txtHistoryAmount = txtHistoryAmount;
        this.txtHotMiss = txtHotMiss;
        this.txtOdds = txtOdds;
    }
}
