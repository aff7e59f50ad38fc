/*
 * Keeps final references to the root FrameLayout and four text views of one record row; a concrete
 * subclass locates them and passes them to the protected constructor, which stores each one
 * unchanged.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_direct_commission_record that have ids, as bound by SummaryKpiBinding.
 */
public abstract class ItemDirectCommissionRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView summaryTv;
    @NonNull
    public final TextView tvKpi;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTime;

    protected ItemDirectCommissionRecordBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout rootLayout,
        TextView summaryTv,
        TextView tvKpi,
        TextView tvMoney,
        TextView tvTime) {
        // rootLayout is passed in like any other view; the four TextView parameters after it must
        // stay in order, because a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.summaryTv = summaryTv;
        this.tvKpi = tvKpi;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
    }
}
