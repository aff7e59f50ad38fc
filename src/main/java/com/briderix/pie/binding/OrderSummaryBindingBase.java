/*
 * Holds the eleven views of the order summary layout as public final fields, from the tab layout
 * and DeadViewPager to the four amount text views, so callers reach them without findViewById.
 * Each is assigned once in the constructor from views a subclass has already located and cast.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.utils.tools.MySmartTabLayout;

public abstract class OrderSummaryBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView orderLogButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Guideline guideVertical;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final MySmartTabLayout tabLayout;
    @NonNull
    public final ConstraintLayout thingsLayout;
    @NonNull
    public final DeadViewPager viewPager;
    @NonNull
    public final TextView betAmountText;
    @NonNull
    public final TextView betTotalAmountText;
    @NonNull
    public final TextView profitAmountText;
    @NonNull
    public final TextView trueAmountText;

    /**
     * Parameters are matched only by position. If the subclass call swapped two TextView
     * arguments, it would still compile but mix up fields such as betAmountText and
     * betTotalAmountText. The first three arguments go unchanged to ViewDataBinding.
     */
    protected OrderSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView orderLogButton
            , View dividerView
            , Guideline guideVertical
            , ConstraintLayout summaryLayout
            , MySmartTabLayout tabLayout
            , ConstraintLayout thingsLayout
            , DeadViewPager viewPager
            , TextView betAmountText
            , TextView betTotalAmountText
            , TextView profitAmountText
            , TextView trueAmountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLogButton = orderLogButton;
        this.dividerView = dividerView;
        this.guideVertical = guideVertical;
        this.summaryLayout = summaryLayout;
        this.tabLayout = tabLayout;
        this.thingsLayout = thingsLayout;
        this.viewPager = viewPager;
        this.betAmountText = betAmountText;
        this.betTotalAmountText = betTotalAmountText;
        this.profitAmountText = profitAmountText;
        this.trueAmountText = trueAmountText;
    }

}
