/*
 * Keeps final references to the id'd views of an order-detail screen. These include a scroll view,
 * a constraint layout, an icon, two line views, many text views for amounts, addresses, times and
 * remarks, and two nested bindings for included table headers. A subclass passes everything in
 * once. The constructor also links both nested bindings to this one, so work they request runs
 * through this binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_order_detail that have ids, as bound by WithdrawDetailBinding.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout orderLayout;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView detailTitle;
    @NonNull
    public final TextView exchangeRate;
    /**
     * A binding of an included layout, not a view; its own views are reached through its fields.
     */
    @NonNull
    public final LayoutStep2TableHeaderBinding layoutStep2TableHeader;
    @NonNull
    public final LayoutStep3TableHeaderBinding layoutStep3TableHeader;
    /**
     * line1 and line2 are plain View, so only their names tell them apart.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView mode;
    @NonNull
    public final TextView numberWithdrawals;
    @NonNull
    public final ImageView clientTypeIcon;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView orderMoney;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView realityMoney;
    @NonNull
    public final TextView receivingAddress;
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
     * textView9 through textView19 are named only by number, so the layout decides what each one
     * shows.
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
    @NonNull
    public final TextView withdrawalsAddress;

    /**
     * Arguments are positional. With this many TextView parameters, an argument moved between two
     * of them still compiles.
     */
    protected DetailBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout orderLayout,
        TextView detailText,
        TextView detailTitle,
        TextView exchangeRate,
        LayoutStep2TableHeaderBinding layoutStep2TableHeader,
        LayoutStep3TableHeaderBinding layoutStep3TableHeader,
        View line1,
        View line2,
        TextView mode,
        TextView numberWithdrawals,
        ImageView clientTypeIcon,
        TextView orderId,
        ScrollView scrollView,
        TextView orderMoney,
        TextView orderTime,
        TextView realityMoney,
        TextView receivingAddress,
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
        TextView textView9,
        TextView withdrawalsAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.detailText = detailText;
        this.detailTitle = detailTitle;
        this.exchangeRate = exchangeRate;
        this.layoutStep2TableHeader = layoutStep2TableHeader;
        // Links the included binding to this one, so a rebind it asks for is routed through this
        // binding. The call comes right after the assignment because it is given that field.
        setContainedBinding(this.layoutStep2TableHeader);
        this.layoutStep3TableHeader = layoutStep3TableHeader;
        // Does the same for the step 3 header.
        setContainedBinding(this.layoutStep3TableHeader);
        this.line1 = line1;
        this.line2 = line2;
        this.mode = mode;
        this.numberWithdrawals = numberWithdrawals;
        this.clientTypeIcon = clientTypeIcon;
        this.orderId = orderId;
        this.scrollView = scrollView;
        this.orderMoney = orderMoney;
        this.orderTime = orderTime;
        this.realityMoney = realityMoney;
        this.receivingAddress = receivingAddress;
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
        this.withdrawalsAddress = withdrawalsAddress;
    }
}
