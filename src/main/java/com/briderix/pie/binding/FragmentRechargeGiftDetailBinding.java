/*
 * Holds typed, final references to the views of one inflated layout. These include a scroll view,
 * many text views and two included table headers. A subclass builds it and passes every view to
 * the protected constructor. That constructor first hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores each reference once. The two headers arrive
 * as bindings of their own, and the constructor registers each as contained, so rebinding them is
 * driven through this object rather than scheduled separately.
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
 * Views of layout/fragment_recharge_gift_detail that have ids, as bound by OrderDetailBinding2.
 */
public abstract class FragmentRechargeGiftDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout orderLayout;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView detailTitle;
    @NonNull
    public final TextView giftMoney;
    @NonNull
    public final LayoutStep2TableHeaderBinding layoutStep2TableHeader;
    @NonNull
    public final LayoutStep3TableHeaderBinding layoutStep3TableHeader;
    /**
     * line1 and line2 are typed as plain View, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView mode;
    @NonNull
    public final ImageView imgClientType;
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
    public final TextView remarkText;
    @NonNull
    public final TextView remarkTitle;
    @NonNull
    public final TextView serviceCharge;
    @NonNull
    public final TextView textView10;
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
     * Parameters are positional and most share the TextView type. A caller that passes two of them
     * in swapped order still compiles but fills the wrong fields, so keep the call and this list
     * in the same order when a view is added or removed.
     */
    protected FragmentRechargeGiftDetailBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout orderLayout,
        TextView detailText,
        TextView detailTitle,
        TextView giftMoney,
        LayoutStep2TableHeaderBinding layoutStep2TableHeader,
        LayoutStep3TableHeaderBinding layoutStep3TableHeader,
        View line1,
        View line2,
        TextView mode,
        ImageView imgClientType,
        TextView orderId,
        ScrollView scrollView,
        TextView orderMoney,
        TextView orderTime,
        TextView realityMoney,
        TextView remarkText,
        TextView remarkTitle,
        TextView serviceCharge,
        TextView textView10,
        TextView textView11,
        TextView textView12,
        TextView textView15,
        TextView textView16,
        TextView textView18,
        TextView textView19,
        TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.detailText = detailText;
        this.detailTitle = detailTitle;
        this.giftMoney = giftMoney;
        this.layoutStep2TableHeader = layoutStep2TableHeader;
        // Registers this binding as the container of the step-2 header, so that header's rebind
        // requests are routed here. It reads the field, so it must come after the assignment
        // above; the step-3 header follows the same pattern below.
        setContainedBinding(this.layoutStep2TableHeader);
        this.layoutStep3TableHeader = layoutStep3TableHeader;
        setContainedBinding(this.layoutStep3TableHeader);
        this.line1 = line1;
        this.line2 = line2;
        this.mode = mode;
        this.imgClientType = imgClientType;
        this.orderId = orderId;
        this.scrollView = scrollView;
        this.orderMoney = orderMoney;
        this.orderTime = orderTime;
        this.realityMoney = realityMoney;
        this.remarkText = remarkText;
        this.remarkTitle = remarkTitle;
        this.serviceCharge = serviceCharge;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView9 = textView9;
    }
}
