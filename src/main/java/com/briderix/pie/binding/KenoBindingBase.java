/*
 * Holds public final references to the views of a layout with timer, tab, pager and player areas,
 * including a nested KenoBIssueBinding for an included layout. The subclass resolves all 27
 * objects and hands them to the protected constructor in a fixed order. The constructor stores
 * each one and registers the nested binding as contained, so the nested binding is tied to this
 * binding's rebinds.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.player.PlayerView;

public abstract class KenoBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageButton helpButton;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgPretty;
    @NonNull
    public final ImageView imgRight;
    /**
     * This field holds a binding, not a view; it owns the included layout's views and is bound
     * through this parent.
     */
    @NonNull
    public final KenoBIssueBinding layoutIssue;
    @NonNull
    public final ConstraintLayout layoutKenoBTimer;
    @NonNull
    public final ConstraintLayout layoutSwitch;
    @NonNull
    public final ConstraintLayout layoutTimerRoot;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout layoutTimer;
    @NonNull
    public final LinearLayout llPlayOpen;
    @NonNull
    public final DeadViewPager viewPager;

    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RadioButton rbBet;
    @NonNull
    public final RadioButton rbIm;
    @NonNull
    public final RadioButton rbOrder;
    @NonNull
    public final RecyclerView recyclerResult;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Receives slot 0 of the mapped array, the layout's root view.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final View tabDivider;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvLiveTip;
    @NonNull
    public final TextView txtTimerTitle;
    @NonNull
    public final TextView txtToolbarActionCenter;
    @NonNull
    public final TextView txtTimer;
    @NonNull
    public final TextView txtBetIssue;
    @NonNull
    public final android.widget.TextView txtToolbarActionRight;

    /**
     * There are twenty-seven view parameters after localFieldCount, and the subclass passes them
     * by position. Reordering them here without matching the call moves views between same-typed
     * fields without a compile error, for example among the six TextView parameters.
     */
    protected KenoBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageButton helpButton
            , ImageView imgLeft
            , ImageView imgPretty
            , ImageView imgRight
            , KenoBIssueBinding layoutIssue
            , ConstraintLayout layoutKenoBTimer
            , ConstraintLayout layoutSwitch
            , ConstraintLayout layoutTimerRoot
            , TabLayout tabLayout
            , LinearLayout layoutTimer
            , LinearLayout llPlayOpen
            , DeadViewPager viewPager
            , PlayerView playerView
            , RadioButton rbBet
            , RadioButton rbIm
            , RadioButton rbOrder
            , RecyclerView recyclerResult
            , RadioGroup radioGroup
            , FrameLayout rootFrame
            , View tabDivider
            , ConstraintLayout layoutRoot
            , TextView tvLiveTip
            , TextView txtTimerTitle
            , TextView txtToolbarActionCenter
            , TextView txtTimer
            , TextView txtBetIssue
        , android.widget.TextView txtToolbarActionRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.helpButton = helpButton;
        this.imgLeft = imgLeft;
        this.imgPretty = imgPretty;
        this.imgRight = imgRight;
        this.layoutIssue = layoutIssue;
        // Registers the included binding as a child, so that its rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutIssue);

        this.layoutKenoBTimer = layoutKenoBTimer;
        this.layoutSwitch = layoutSwitch;
        this.layoutTimerRoot = layoutTimerRoot;
        this.tabLayout = tabLayout;
        this.layoutTimer = layoutTimer;

        this.llPlayOpen = llPlayOpen;
        this.viewPager = viewPager;
        this.playerView = playerView;
        this.rbBet = rbBet;
        this.rbIm = rbIm;
        this.rbOrder = rbOrder;
        this.recyclerResult = recyclerResult;

        this.radioGroup = radioGroup;
        this.rootFrame = rootFrame;
        this.tabDivider = tabDivider;
        this.layoutRoot = layoutRoot;
        this.tvLiveTip = tvLiveTip;
        this.txtTimerTitle = txtTimerTitle;
        this.txtToolbarActionCenter = txtToolbarActionCenter;
        this.txtTimer = txtTimer;
        this.txtBetIssue = txtBetIssue;
        this.txtToolbarActionRight = txtToolbarActionRight;

    }

}
