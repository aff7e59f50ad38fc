/*
 * Exposes five text views of one item layout as final fields, set once by the protected
 * constructor from views that a concrete subclass has already located.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_commission_detail that have ids.
 */
public abstract class ItemCommissionDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvKpi;
    @NonNull
    public final TextView tvLv;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvValidMoney;

    protected ItemCommissionDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView tvKpi,
        TextView tvLv,
        TextView tvMoney,
        TextView tvName,
        TextView tvValidMoney) {
        // The argument order must match the parameter list: all five are TextView, so swapping two
        // compiles but binds a field to the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKpi = tvKpi;
        this.tvLv = tvLv;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvValidMoney = tvValidMoney;
    }
}
