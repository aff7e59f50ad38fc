/*
 * Gives typed access to the views with ids in the fragment_cart_d layout. These are an amount
 * input, five quick-amount texts inside rgPreviewAmount, two vertical guidelines, header and root
 * containers, the KeyBoardView field a9x, and several summary and action texts. A subclass
 * supplies every view through the protected constructor, which hands the first three arguments to
 * ViewDataBinding and then assigns each final field once, in declaration order. No field is
 * reassigned afterwards, so code holding this binding sees the same view objects for its whole
 * life.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.common.KeyBoardView;

/**
 * Views of layout/fragment_cart_d that have ids, as bound by AmountPanelBinding.
 */
public abstract class AbstractAmountPanelBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final EditText editAmount;
    @NonNull
    public final View rn;
    /**
     * A Guideline is a ConstraintLayout helper that is never drawn. glVertical1 and glVertical2
     * only act as anchors for constraints.
     */
    @NonNull
    public final Guideline glVertical1;
    @NonNull
    public final Guideline glVertical2;
    @NonNull
    public final KeyBoardView a9x;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * rbAmount1 to rbAmount5 are plain TextViews, not radio buttons, so they keep no checked state
     * of their own.
     */
    @NonNull
    public final TextView rbAmount1;
    @NonNull
    public final TextView rbAmount2;
    @NonNull
    public final TextView rbAmount3;
    @NonNull
    public final TextView rbAmount4;
    @NonNull
    public final TextView rbAmount5;
    @NonNull
    public final ConstraintLayout rgPreviewAmount;
    @NonNull
    public final TextView txtAmountClean;
    @NonNull
    public final TextView txtAmountFactor1;
    @NonNull
    public final TextView txtAmountFactor2;
    @NonNull
    public final TextView txtCommit;
    @NonNull
    public final TextView txtEditAction;
    @NonNull
    public final TextView txtEditQuickAmount;
    @NonNull
    public final TextView txtTotalAmount;
    @NonNull
    public final TextView txtTrueAmount;

    protected AbstractAmountPanelBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View bottomView,
        EditText editAmount,
        View rn,
        Guideline glVertical1,
        Guideline glVertical2,
        KeyBoardView a9x,
        ConstraintLayout layoutHeader,
        ConstraintLayout layoutRoot,
        TextView rbAmount1,
        TextView rbAmount2,
        TextView rbAmount3,
        TextView rbAmount4,
        TextView rbAmount5,
        ConstraintLayout rgPreviewAmount,
        TextView txtAmountClean,
        TextView txtAmountFactor1,
        TextView txtAmountFactor2,
        TextView txtCommit,
        TextView txtEditAction,
        TextView txtEditQuickAmount,
        TextView txtTotalAmount,
        TextView txtTrueAmount) {
        // Runs first, as Java requires, so ViewDataBinding holds its root and field count before
        // the view fields below are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.editAmount = editAmount;
        this.rn = rn;
        this.glVertical1 = glVertical1;
        this.glVertical2 = glVertical2;
        this.a9x = a9x;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.rbAmount1 = rbAmount1;
        this.rbAmount2 = rbAmount2;
        this.rbAmount3 = rbAmount3;
        this.rbAmount4 = rbAmount4;
        this.rbAmount5 = rbAmount5;
        this.rgPreviewAmount = rgPreviewAmount;
        this.txtAmountClean = txtAmountClean;
        this.txtAmountFactor1 = txtAmountFactor1;
        this.txtAmountFactor2 = txtAmountFactor2;
        this.txtCommit = txtCommit;
        this.txtEditAction = txtEditAction;
        this.txtEditQuickAmount = txtEditQuickAmount;
        this.txtTotalAmount = txtTotalAmount;
        this.txtTrueAmount = txtTrueAmount;
    }
}
