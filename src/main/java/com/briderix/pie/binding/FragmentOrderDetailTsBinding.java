/*
 * Keeps twenty-two views of one detail layout in public final fields: a ConstraintLayout, a plain
 * ScrollView and twenty TextViews. The protected constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores each view. Nothing here formats or
 * fills the text; code that holds the binding does that.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_order_detail_ts that have ids, as bound by OrderDetailBinding.
 */
public abstract class FragmentOrderDetailTsBinding extends ViewDataBinding {
    /**
     * orderLayout is a ConstraintLayout, a container, so it takes children and layout changes, not
     * text.
     */
    @NonNull
    public final ConstraintLayout orderLayout;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView detailTitle;
    @NonNull
    public final TextView mode;
    @NonNull
    public final TextView orderFrom;
    @NonNull
    public final TextView orderId;
    /**
     * This is a plain android.widget.ScrollView, not a NestedScrollView. In the constructor it
     * sits between orderId and orderMoney, so a subclass must pass it in that slot.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView orderMoney;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView realityMoney;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView remarkText2;
    @NonNull
    public final TextView remarkTitle;
    @NonNull
    public final TextView remarkTitle2;
    @NonNull
    public final TextView serviceCharge;
    /**
     * The numbered TextViews are taken in the order 11, 12, 15, 16, 18, 19, 9, with textView9
     * last; code must follow this order, not the numbers.
     */
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView9;

    /**
     * Takes the three ViewDataBinding arguments and then twenty-two views. Twenty-one of them are
     * TextViews, so almost any swapped pair compiles unnoticed.
     */
    protected FragmentOrderDetailTsBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout orderLayout,
        TextView detailText,
        TextView detailTitle,
        TextView mode,
        TextView orderFrom,
        TextView orderId,
        ScrollView scrollView,
        TextView orderMoney,
        TextView orderTime,
        TextView realityMoney,
        TextView remarkText,
        TextView remarkText2,
        TextView remarkTitle,
        TextView remarkTitle2,
        TextView serviceCharge,
        TextView textView11,
        TextView textView12,
        TextView textView15,
        TextView textView16,
        TextView textView18,
        TextView textView19,
        TextView textView9) {
        // super must come first; the assignments after it keep the order of the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.detailText = detailText;
        this.detailTitle = detailTitle;
        this.mode = mode;
        this.orderFrom = orderFrom;
        this.orderId = orderId;
        this.scrollView = scrollView;
        this.orderMoney = orderMoney;
        this.orderTime = orderTime;
        this.realityMoney = realityMoney;
        this.remarkText = remarkText;
        this.remarkText2 = remarkText2;
        this.remarkTitle = remarkTitle;
        this.remarkTitle2 = remarkTitle2;
        this.serviceCharge = serviceCharge;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView9 = textView9;
    }
}
