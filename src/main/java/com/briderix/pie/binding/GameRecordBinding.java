/*
 * Keeps five view references, four TextViews and their LinearLayout container, set once from the
 * constructor and read by callers through public final fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_gamerecord that have ids, as bound by LotteryKindBinding.
 */
public abstract class GameRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView lotkind;
    @NonNull
    public final TextView profit;
    @NonNull
    public final TextView winmoney;

    protected GameRecordBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView amount,
        LinearLayout container,
        TextView lotkind,
        TextView profit,
        TextView winmoney) {
        // Only the base binding gets the component, root and observer count; the views are plain
        // fields that a subclass must pass in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.container = container;
        this.lotkind = lotkind;
        this.profit = profit;
        this.winmoney = winmoney;
    }
}
