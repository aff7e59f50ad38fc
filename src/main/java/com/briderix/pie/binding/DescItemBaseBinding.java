/*
 * Keeps final references to six id'd views of a list item, a logo image and five text views,
 * handed in once by a subclass through the protected constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_profit_loss that have ids.
 */
public abstract class DescItemBaseBinding extends ViewDataBinding {
    /**
     * The only ImageView here. The other five views are all TextViews, so swapping two of them in
     * the constructor call still compiles.
     */
    @NonNull
    public final ImageView ivPlatformLogo;
    @NonNull
    public final TextView tvBet;
    @NonNull
    public final TextView tvCashBack;
    @NonNull
    public final TextView tvPlatformName;
    @NonNull
    public final TextView tvPlatformSum;
    @NonNull
    public final TextView tvWin;

    protected DescItemBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivPlatformLogo,
        TextView tvBet,
        TextView tvCashBack,
        TextView tvPlatformName,
        TextView tvPlatformSum,
        TextView tvWin) {
        // The base constructor runs first, then each field is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlatformLogo = ivPlatformLogo;
        this.tvBet = tvBet;
        this.tvCashBack = tvCashBack;
        this.tvPlatformName = tvPlatformName;
        this.tvPlatformSum = tvPlatformSum;
        this.tvWin = tvWin;
    }
}
