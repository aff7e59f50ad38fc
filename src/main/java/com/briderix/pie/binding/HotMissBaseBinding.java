/*
 * Keeps typed references to five views of one item layout: an ImageView, a plain View and three
 * TextViews. The constructor forwards the root and observed-field count to ViewDataBinding and
 * stores each view, taken by position, in a public final field.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_keno_b_number_digit that have ids.
 */
public abstract class HotMissBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ballImage;
    /**
     * Typed as plain View, so whatever widget carries this id fits without a cast.
     */
    @NonNull
    public final View itemKenoBNumberDigit;
    @NonNull
    public final TextView txtHistoryAmount;
    @NonNull
    public final TextView txtHotMiss;
    @NonNull
    public final TextView txtOdds;

    protected HotMissBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ballImage,
        View itemKenoBNumberDigit,
        TextView txtHistoryAmount,
        TextView txtHotMiss,
        TextView txtOdds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ballImage = ballImage;
        this.itemKenoBNumberDigit = itemKenoBNumberDigit;
        this.txtHistoryAmount = txtHistoryAmount;
        this.txtHotMiss = txtHotMiss;
        this.txtOdds = txtOdds;
    }
}
