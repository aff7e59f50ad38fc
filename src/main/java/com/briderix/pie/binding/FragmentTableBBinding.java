/*
 * Holds typed, final references to the views of one inflated layout. It combines a coordinator
 * container, three guidelines, three recycler lists, a live player view, a radio group with three
 * radio buttons, a check box and nine state text views. A subclass supplies every view to the
 * protected constructor. That constructor hands the binding component, root and observed-field
 * count to ViewDataBinding, then assigns each field exactly once. Several names match fields of
 * FragmentTableABinding but carry other types, so the two classes cannot share one code path
 * without casts.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.player.PlayerView;

/**
 * Views of layout/fragment_table_b that have ids, as bound by LotteryGameBinding2.
 */
public abstract class FragmentTableBBinding extends ViewDataBinding {
    /**
     * A plain View with no narrower type, so only View methods are available on it.
     */
    @NonNull
    public final View anchorSheet;
    @NonNull
    public final CheckBox chkHotMiss;
    /**
     * Typed as CoordinatorLayout, so its direct children can carry behaviors through
     * CoordinatorLayout.LayoutParams.
     */
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final FrameLayout fragmentBet;
    /**
     * Three guidelines are exposed: glHorizontal1, glVertical and glVertical1. Moving one at
     * runtime shifts the views constrained to it, and glVertical and glVertical1 are distinct
     * objects despite the similar names.
     */
    @NonNull
    public final Guideline glHorizontal1;
    @NonNull
    public final Guideline glVertical;
    @NonNull
    public final Guideline glVertical1;
    /**
     * An ImageButton here but a Button in FragmentTableABinding, so setText and other TextView
     * methods used there do not exist on this field.
     */
    @NonNull
    public final ImageButton helpBtn;
    @NonNull
    public final TextView toolbarLeft;
    @NonNull
    public final ImageView imgGameInfo;
    @NonNull
    public final ImageView imgGameTrend;
    @NonNull
    public final ImageView imgResult;
    @NonNull
    public final ImageView imgToolbarRight;
    @NonNull
    public final ImageView imgTitle;
    @NonNull
    public final LinearLayout layoutGame;
    /**
     * layoutLottery, layoutLotteryOpeningAnimation and layoutSheet are ConstraintLayouts here,
     * while the same names are LinearLayouts in FragmentTableABinding. LinearLayout.LayoutParams
     * built for those do not fit these.
     */
    @NonNull
    public final ConstraintLayout layoutLottery;
    @NonNull
    public final ConstraintLayout layoutLotteryOpeningAnimation;
    @NonNull
    public final ConstraintLayout layoutSheet;
    @NonNull
    public final LinearLayout layoutState;
    @NonNull
    public final View viewTabsDivider;
    @NonNull
    public final LinearLayout llPlayOpen;
    /**
     * lotteryState through lotteryState8 are nine separate fields, not an array. Code that changes
     * all of them, for example setting one text colour, must name each field in turn.
     */
    @NonNull
    public final TextView lotteryState;
    @NonNull
    public final TextView lotteryState1;
    @NonNull
    public final TextView lotteryState2;
    @NonNull
    public final TextView lotteryState3;
    @NonNull
    public final TextView lotteryState4;
    @NonNull
    public final TextView lotteryState5;
    @NonNull
    public final TextView lotteryState6;
    @NonNull
    public final TextView lotteryState7;
    @NonNull
    public final TextView lotteryState8;
    /**
     * The same PlayerView class that FragmentTableABinding holds as playerView, under a different
     * field name.
     */
    @NonNull
    public final PlayerView playerLive;
    @NonNull
    public final ImageView raceAnimView;
    @NonNull
    public final RadioButton rbBet;
    @NonNull
    public final RadioButton rbIm;
    @NonNull
    public final RadioButton rbOrder;
    @NonNull
    public final RecyclerView recyclerLottery;
    @NonNull
    public final RecyclerView recyclerResult;
    @NonNull
    public final ImageView redInGame;
    @NonNull
    public final RadioGroup rgGameTabs;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final RecyclerView rvBall;
    @NonNull
    public final ConstraintLayout layoutGameToolbar;
    @NonNull
    public final TextView tvLiveTip;
    @NonNull
    public final TextView txtBetIssue;
    @NonNull
    public final TextView txtLotteryIssue;
    @NonNull
    public final TextView txtBetTimerLabel;
    @NonNull
    public final TextView txtTimer;
    @NonNull
    public final TextView txtToolbarTitle;

    /**
     * Close to fifty positional parameters, many sharing the TextView, ImageView, Guideline or
     * ConstraintLayout type. Swapping two of one type still compiles but stores each view in the
     * other's field, so the caller's order must follow this list exactly when a view is added or
     * removed.
     */
    protected FragmentTableBBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View anchorSheet,
        CheckBox chkHotMiss,
        CoordinatorLayout container,
        FrameLayout fragmentBet,
        Guideline glHorizontal1,
        Guideline glVertical,
        Guideline glVertical1,
        ImageButton helpBtn,
        TextView toolbarLeft,
        ImageView imgGameInfo,
        ImageView imgGameTrend,
        ImageView imgResult,
        ImageView imgToolbarRight,
        ImageView imgTitle,
        LinearLayout layoutGame,
        ConstraintLayout layoutLottery,
        ConstraintLayout layoutLotteryOpeningAnimation,
        ConstraintLayout layoutSheet,
        LinearLayout layoutState,
        View viewTabsDivider,
        LinearLayout llPlayOpen,
        TextView lotteryState,
        TextView lotteryState1,
        TextView lotteryState2,
        TextView lotteryState3,
        TextView lotteryState4,
        TextView lotteryState5,
        TextView lotteryState6,
        TextView lotteryState7,
        TextView lotteryState8,
        PlayerView playerLive,
        ImageView raceAnimView,
        RadioButton rbBet,
        RadioButton rbIm,
        RadioButton rbOrder,
        RecyclerView recyclerLottery,
        RecyclerView recyclerResult,
        ImageView redInGame,
        RadioGroup rgGameTabs,
        FrameLayout rootFrame,
        RecyclerView rvBall,
        ConstraintLayout layoutGameToolbar,
        TextView tvLiveTip,
        TextView txtBetIssue,
        TextView txtLotteryIssue,
        TextView txtBetTimerLabel,
        TextView txtTimer,
        TextView txtToolbarTitle) {
        // ViewDataBinding receives the component, root and observed-field count first; the view
        // fields below are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorSheet = anchorSheet;
        this.chkHotMiss = chkHotMiss;
        this.container = container;
        this.fragmentBet = fragmentBet;
        this.glHorizontal1 = glHorizontal1;
        this.glVertical = glVertical;
        this.glVertical1 = glVertical1;
        this.helpBtn = helpBtn;
        this.toolbarLeft = toolbarLeft;
        this.imgGameInfo = imgGameInfo;
        this.imgGameTrend = imgGameTrend;
        this.imgResult = imgResult;
        this.imgToolbarRight = imgToolbarRight;
        this.imgTitle = imgTitle;
        this.layoutGame = layoutGame;
        this.layoutLottery = layoutLottery;
        this.layoutLotteryOpeningAnimation = layoutLotteryOpeningAnimation;
        this.layoutSheet = layoutSheet;
        this.layoutState = layoutState;
        this.viewTabsDivider = viewTabsDivider;
        this.llPlayOpen = llPlayOpen;
        this.lotteryState = lotteryState;
        this.lotteryState1 = lotteryState1;
        this.lotteryState2 = lotteryState2;
        this.lotteryState3 = lotteryState3;
        this.lotteryState4 = lotteryState4;
        this.lotteryState5 = lotteryState5;
        this.lotteryState6 = lotteryState6;
        this.lotteryState7 = lotteryState7;
        this.lotteryState8 = lotteryState8;
        this.playerLive = playerLive;
        this.raceAnimView = raceAnimView;
        this.rbBet = rbBet;
        this.rbIm = rbIm;
        this.rbOrder = rbOrder;
        this.recyclerLottery = recyclerLottery;
        this.recyclerResult = recyclerResult;
        this.redInGame = redInGame;
        this.rgGameTabs = rgGameTabs;
        this.rootFrame = rootFrame;
        this.rvBall = rvBall;
        this.layoutGameToolbar = layoutGameToolbar;
        this.tvLiveTip = tvLiveTip;
        this.txtBetIssue = txtBetIssue;
        this.txtLotteryIssue = txtLotteryIssue;
        this.txtBetTimerLabel = txtBetTimerLabel;
        this.txtTimer = txtTimer;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
