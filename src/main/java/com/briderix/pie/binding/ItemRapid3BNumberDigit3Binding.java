/*
 * Keeps final references to the eight id'd views of item_rapid3_b_number_digit3: two ImageViews
 * and six TextViews. The protected constructor forwards the component, root and observed-field
 * count to ViewDataBinding, then assigns each view. It has the same fields as
 * ItemRapid3BNumberDigit2Binding, yet the two share no type beyond ViewDataBinding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_rapid3_b_number_digit3 that have ids.
 */
public abstract class ItemRapid3BNumberDigit3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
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
     * Six TextView parameters in a row let a swapped argument compile, so their order must match
     * the fields by hand.
     */
    protected ItemRapid3BNumberDigit3Binding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView icon1,
        ImageView icon2,
        TextView itemInstantBNumberText,
        TextView txtBetAmount,
        TextView txtBetUserCount,
        TextView txtHistoryAmount,
        TextView txtHotMiss,
        TextView txtOdds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.itemInstantBNumberText = itemInstantBNumberText;
        this.txtBetAmount = txtBetAmount;
        this.txtBetUserCount = txtBetUserCount;
        this.txtHistoryAmount = txtHistoryAmount;
        this.txtHotMiss = txtHotMiss;
        this.txtOdds = txtOdds;
    }
}
