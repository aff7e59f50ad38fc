/*
 * Gives typed access to the views with ids in fragment_cart_b. These include an amount input with
 * five quick-amount texts, a KeyBoardView, an ExpandableLayout2 with a RecyclerView, an empty
 * view, badge, count, total and commit texts, and viewDim, a nested FrameTextBinding. A subclass
 * passes every reference to the protected constructor, which forwards the first three to
 * ViewDataBinding and stores each in a final field once. The constructor then registers viewDim as
 * a contained binding, and that step relies on viewDim already being assigned. After construction
 * no reference changes, so callers can cache any of these fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.ui.common.KeyBoardView;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

/**
 * Views of layout/fragment_cart_b that have ids, as bound by CartAmountBinding.
 */
public abstract class AbstractCartAmountBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final EditText editAmount;
    @NonNull
    public final View emptyView;
    /**
     * glVertical1 and glVertical2 are ConstraintLayout guidelines, which are never drawn and only
     * anchor constraints.
     */
    @NonNull
    public final Guideline glVertical1;
    @NonNull
    public final Guideline glVertical2;
    @NonNull
    public final ImageView imgCartArrow;
    @NonNull
    public final KeyBoardView keyboardView;
    @NonNull
    public final ExpandableLayout2 layoutExpandable;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * rbAmount1 to rbAmount5 are plain TextViews, so they hold no checked state, and any chosen
     * quick amount must be tracked by their users.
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
    /**
     * A RecyclerView shows no items until it is given a layout manager and an adapter. This
     * binding only holds the reference and sets neither.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConstraintLayout rgPreviewAmount;
    @NonNull
    public final TextView txtAmountClean;
    @NonNull
    public final TextView txtAmountFactor1;
    @NonNull
    public final TextView txtAmountFactor2;
    @NonNull
    public final TextView txtBadge;
    @NonNull
    public final TextView txtCommit;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtEditAction;
    @NonNull
    public final TextView txtEditQuickAmount;
    @NonNull
    public final TextView txtTotalAmount;
    @NonNull
    public final TextView txtTrueAmount;
    @NonNull
    public final View viewCartBg;
    /**
     * Holds the nested FrameTextBinding of an included layout rather than a view.
     */
    @NonNull
    public final FrameTextBinding viewDim;

    protected AbstractCartAmountBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View bottomView,
        EditText editAmount,
        View emptyView,
        Guideline glVertical1,
        Guideline glVertical2,
        ImageView imgCartArrow,
        KeyBoardView keyboardView,
        ExpandableLayout2 layoutExpandable,
        ConstraintLayout layoutHeader,
        ConstraintLayout layoutRoot,
        TextView rbAmount1,
        TextView rbAmount2,
        TextView rbAmount3,
        TextView rbAmount4,
        TextView rbAmount5,
        RecyclerView recycler,
        ConstraintLayout rgPreviewAmount,
        TextView txtAmountClean,
        TextView txtAmountFactor1,
        TextView txtAmountFactor2,
        TextView txtBadge,
        TextView txtCommit,
        TextView txtCount,
        TextView txtEditAction,
        TextView txtEditQuickAmount,
        TextView txtTotalAmount,
        TextView txtTrueAmount,
        View viewCartBg,
        FrameTextBinding viewDim) {
        // ViewDataBinding receives the root and _localFieldCount before any field here is set, as
        // Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.editAmount = editAmount;
        this.emptyView = emptyView;
        this.glVertical1 = glVertical1;
        this.glVertical2 = glVertical2;
        this.imgCartArrow = imgCartArrow;
        this.keyboardView = keyboardView;
        this.layoutExpandable = layoutExpandable;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.rbAmount1 = rbAmount1;
        this.rbAmount2 = rbAmount2;
        this.rbAmount3 = rbAmount3;
        this.rbAmount4 = rbAmount4;
        this.rbAmount5 = rbAmount5;
        this.recycler = recycler;
        this.rgPreviewAmount = rgPreviewAmount;
        this.txtAmountClean = txtAmountClean;
        this.txtAmountFactor1 = txtAmountFactor1;
        this.txtAmountFactor2 = txtAmountFactor2;
        this.txtBadge = txtBadge;
        this.txtCommit = txtCommit;
        this.txtCount = txtCount;
        this.txtEditAction = txtEditAction;
        this.txtEditQuickAmount = txtEditQuickAmount;
        this.txtTotalAmount = txtTotalAmount;
        this.txtTrueAmount = txtTrueAmount;
        this.viewCartBg = viewCartBg;
        this.viewDim = viewDim;
        // Runs last so that this.viewDim is already assigned and non-null when passed in. This
        // makes viewDim a contained child of this binding in ViewDataBinding.
        setContainedBinding(this.viewDim);
    }
}
