/*
 * Declares final references to the identified views of a report date bar: eight LinearLayout
 * containers and nineteen TextViews. The class is abstract and does no binding itself; a concrete
 * subclass maps the views and passes all 27 to the protected constructor. ReportDateBinding3 holds
 * an instance of this type for its included date section and forwards invalidation, pending
 * checks, the lifecycle owner and executeBindings to it.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_report_date and layout/layout_report_date_without_profit that have ids.
 */
public abstract class ReportDateBinding extends ViewDataBinding {
    /**
     * The eight LinearLayouts come first, sorted alphabetically by name, both here and in the
     * constructor parameters.
     */
    @NonNull
    public final LinearLayout layoutChooseDate;
    @NonNull
    public final LinearLayout layoutDate;
    @NonNull
    public final LinearLayout layoutDatePicker;
    @NonNull
    public final LinearLayout layoutDateSelect;
    @NonNull
    public final LinearLayout layoutNextDate;
    @NonNull
    public final LinearLayout layoutPreDate;
    @NonNull
    public final LinearLayout layoutSelectDate;
    @NonNull
    public final LinearLayout layoutTodayDate;
    /**
     * The TextViews follow the containers and are also sorted by name, so txt01Lay sits between
     * txt01 and txt02.
     */
    @NonNull
    public final TextView txt01;
    @NonNull
    public final TextView txt01Lay;
    @NonNull
    public final TextView txt02;
    @NonNull
    public final TextView txt02Lay;
    @NonNull
    public final TextView txt03;
    @NonNull
    public final TextView txt03Lay;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtNextAmount;
    @NonNull
    public final TextView txtNextDataProfit;
    @NonNull
    public final TextView txtNextDayProfit;
    @NonNull
    public final TextView txtNextProfit;
    @NonNull
    public final TextView txtPreAmount;
    @NonNull
    public final TextView txtPreDataProfit;
    @NonNull
    public final TextView txtPreDayProfit;
    @NonNull
    public final TextView txtPreProfit;
    @NonNull
    public final TextView txtProfit;
    @NonNull
    public final TextView txtProfitAmount;
    @NonNull
    public final TextView txtProfitTotal;
    @NonNull
    public final TextView txtTotalProfit;

    /**
     * The parameters arrive in the same order as the fields. Because most of them share a type,
     * swapping two of the same type would still compile but attach the wrong view, so a subclass
     * must keep this exact order.
     */
    protected ReportDateBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout layoutChooseDate,
        LinearLayout layoutDate,
        LinearLayout layoutDatePicker,
        LinearLayout layoutDateSelect,
        LinearLayout layoutNextDate,
        LinearLayout layoutPreDate,
        LinearLayout layoutSelectDate,
        LinearLayout layoutTodayDate,
        TextView txt01,
        TextView txt01Lay,
        TextView txt02,
        TextView txt02Lay,
        TextView txt03,
        TextView txt03Lay,
        TextView txtDate,
        TextView txtNextAmount,
        TextView txtNextDataProfit,
        TextView txtNextDayProfit,
        TextView txtNextProfit,
        TextView txtPreAmount,
        TextView txtPreDataProfit,
        TextView txtPreDayProfit,
        TextView txtPreProfit,
        TextView txtProfit,
        TextView txtProfitAmount,
        TextView txtProfitTotal,
        TextView txtTotalProfit) {
        // _localFieldCount is the number of observable local fields that ViewDataBinding reserves
        // for change callbacks; the views are then stored one to one.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutChooseDate = layoutChooseDate;
        this.layoutDate = layoutDate;
        this.layoutDatePicker = layoutDatePicker;
        this.layoutDateSelect = layoutDateSelect;
        this.layoutNextDate = layoutNextDate;
        this.layoutPreDate = layoutPreDate;
        this.layoutSelectDate = layoutSelectDate;
        this.layoutTodayDate = layoutTodayDate;
        this.txt01 = txt01;
        this.txt01Lay = txt01Lay;
        this.txt02 = txt02;
        this.txt02Lay = txt02Lay;
        this.txt03 = txt03;
        this.txt03Lay = txt03Lay;
        this.txtDate = txtDate;
        this.txtNextAmount = txtNextAmount;
        this.txtNextDataProfit = txtNextDataProfit;
        this.txtNextDayProfit = txtNextDayProfit;
        this.txtNextProfit = txtNextProfit;
        this.txtPreAmount = txtPreAmount;
        this.txtPreDataProfit = txtPreDataProfit;
        this.txtPreDayProfit = txtPreDayProfit;
        this.txtPreProfit = txtPreProfit;
        this.txtProfit = txtProfit;
        this.txtProfitAmount = txtProfitAmount;
        this.txtProfitTotal = txtProfitTotal;
        this.txtTotalProfit = txtTotalProfit;
    }
}
