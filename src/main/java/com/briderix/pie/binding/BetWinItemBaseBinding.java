/*
 * Holds final references to the five id-bearing views of one list row, a logo image and four text
 * views, so callers can reach them without a findViewById lookup. A subclass finds the views and
 * hands them to the constructor, which stores each one once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_profit_loss_team that have ids.
 */
public abstract class BetWinItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlatformLogo;
    @NonNull
    public final TextView tvBetNum;
    @NonNull
    public final TextView tvPlatformName;
    @NonNull
    public final TextView tvPlatformSum;
    @NonNull
    public final TextView tvWinNum;

    protected BetWinItemBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivPlatformLogo,
        TextView tvBetNum,
        TextView tvPlatformName,
        TextView tvPlatformSum,
        TextView tvWinNum) {
        // The base class gets the binding component, the root and the count of observed local
        // fields before any view is stored; the five views never change afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlatformLogo = ivPlatformLogo;
        this.tvBetNum = tvBetNum;
        this.tvPlatformName = tvPlatformName;
        this.tvPlatformSum = tvPlatformSum;
        this.tvWinNum = tvWinNum;
    }
}
