/*
 * Holds typed, final references to the four id-bearing views of one list item layout: an
 * ImageView, two TextViews and a nested RecyclerView. A subclass hands them in once through the
 * constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/item_profit_loss_hb that have ids.
 */
public abstract class ProfitLossHbBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlatformLogo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvPlatformName;
    @NonNull
    public final TextView tvPlatformSum;

    protected ProfitLossHbBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivPlatformLogo,
        RecyclerView recyclerView,
        TextView tvPlatformName,
        TextView tvPlatformSum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlatformLogo = ivPlatformLogo;
        this.recyclerView = recyclerView;
        this.tvPlatformName = tvPlatformName;
        this.tvPlatformSum = tvPlatformSum;
    }
}
