/*
 * Holds the id, money, name and valid-money text views of one detail row as final fields, set once
 * from views that a concrete subclass supplies.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_direct_commission_detail that have ids, as bound by BalanceSummaryBinding.
 */
public abstract class ItemFourLabelBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvValidMoney;

    protected ItemFourLabelBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tvId,
        TextView tvMoney,
        TextView tvName,
        TextView tvValidMoney) {
        // All four are TextView, so the constructor's argument order is the only link between each
        // view and its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvId = tvId;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvValidMoney = tvValidMoney;
    }
}
