/*
 * Holds final references to eleven TextViews. There are three groups of three, with the prefixes
 * day, week and month, plus two views with the prefix vip. A concrete subclass finds them in the
 * inflated layout and supplies them through the protected constructor, which stores them once.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_salary_explain that have ids.
 */
public abstract class SalaryExplainBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayCz;
    @NonNull
    public final TextView dayDa;
    @NonNull
    public final TextView dayTv;
    @NonNull
    public final TextView monthCz;
    @NonNull
    public final TextView monthDa;
    @NonNull
    public final TextView monthTv;
    @NonNull
    public final TextView vipJb;
    @NonNull
    public final TextView vipTv;
    @NonNull
    public final TextView weekCz;
    @NonNull
    public final TextView weekDa;
    @NonNull
    public final TextView weekTv;

    /**
     * The view arguments are grouped by prefix in alphabetical order (day, month, vip, week),
     * which is also the field order. A subclass must pass them in this same order, because all of
     * them are TextViews and a mix-up would still compile.
     */
    protected SalaryExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dayCz,
        TextView dayDa,
        TextView dayTv,
        TextView monthCz,
        TextView monthDa,
        TextView monthTv,
        TextView vipJb,
        TextView vipTv,
        TextView weekCz,
        TextView weekDa,
        TextView weekTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayCz = dayCz;
        this.dayDa = dayDa;
        this.dayTv = dayTv;
        this.monthCz = monthCz;
        this.monthDa = monthDa;
        this.monthTv = monthTv;
        this.vipJb = vipJb;
        this.vipTv = vipTv;
        this.weekCz = weekCz;
        this.weekDa = weekDa;
        this.weekTv = weekTv;
    }
}
