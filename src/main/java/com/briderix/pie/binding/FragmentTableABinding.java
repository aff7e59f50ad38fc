/*
 * Holds typed, final references to the views of one inflated layout: image and text views, several
 * linear containers, three recycler lists, a player view, a radio group with three radio buttons
 * and a help button. A subclass supplies every view to the protected constructor. That constructor
 * hands the binding component, root and observed-field count to ViewDataBinding before storing
 * each reference once. No included layout is bound here, so the class keeps no nested binding and
 * registers nothing as contained.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_table_a that have ids.
 */
public abstract class FragmentTableABinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods such as setVisibility or setOnClickListener are
     * available. A narrowing cast throws ClassCastException if the element in the layout is of
     * another class.
     */
    @NonNull
    public final View gameLotteryInfo;
    @NonNull
    public final Button helpBtn;
    @NonNull
    public final ImageView imgGameTrend;
    @NonNull
    public final ImageView imgGuidePageA;
    @NonNull
    public final ImageView imgPlayArrow;
    @NonNull
    public final ImageView imgResult;
    @NonNull
    public final ImageView imgSync;
    @NonNull
    public final ImageView imgTitle;
    @NonNull
    public final LinearLayout layoutGame;
    @NonNull
    public final LinearLayout layoutLottery;
    @NonNull
    public final LinearLayout layoutLotteryOpeningAnimation;
    @NonNull
    public final LinearLayout layoutSheet;
    @NonNull
    public final LinearLayout layoutState;
    @NonNull
    public final LinearLayout llPlayOpen;
    /**
     * Also a plain View here, while FragmentTableBBinding types a field of the same name as
     * TextView. Code meant for both classes cannot call TextView methods on this one without a
     * cast.
     */
    @NonNull
    public final View lotteryState;
    /**
     * Written with its full package name; FragmentTableBBinding imports the same PlayerView class
     * and holds it as playerLive.
     */
    @NonNull
    public final com.briderix.pie.player.PlayerView playerView;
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
    /**
     * android.widget.ImageView spelled out in full is the same type as the imported ImageView used
     * by the other image fields.
     */
    @NonNull
    public final android.widget.ImageView redInGame;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvBall;
    @NonNull
    public final TextView txtBetIssue;
    @NonNull
    public final TextView txtLotteryIssue;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtPlay;
    @NonNull
    public final TextView txtState;
    @NonNull
    public final TextView txtTimer;
    @NonNull
    public final TextView txtToolbarActionLeft;
    @NonNull
    public final TextView txtToolbarActionRight;

    /**
     * All arguments are positional and many share a type (TextView, ImageView, LinearLayout,
     * RadioButton, RecyclerView). Passing two of one type in swapped order compiles but wires each
     * view to the other's field, so keep the caller's order aligned with this list.
     */
    protected FragmentTableABinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View gameLotteryInfo,
        Button helpBtn,
        ImageView imgGameTrend,
        ImageView imgGuidePageA,
        ImageView imgPlayArrow,
        ImageView imgResult,
        ImageView imgSync,
        ImageView imgTitle,
        LinearLayout layoutGame,
        LinearLayout layoutLottery,
        LinearLayout layoutLotteryOpeningAnimation,
        LinearLayout layoutSheet,
        LinearLayout layoutState,
        LinearLayout llPlayOpen,
        View lotteryState,
        com.briderix.pie.player.PlayerView playerView,
        RadioButton rbBet,
        RadioButton rbIm,
        RadioButton rbOrder,
        RecyclerView recyclerLottery,
        RecyclerView recyclerResult,
        android.widget.ImageView redInGame,
        RadioGroup rgTab,
        LinearLayout rootLayout,
        RecyclerView rvBall,
        TextView txtBetIssue,
        TextView txtLotteryIssue,
        TextView txtName,
        TextView txtPlay,
        TextView txtState,
        TextView txtTimer,
        TextView txtToolbarActionLeft,
        TextView txtToolbarActionRight) {
        // The base class takes the binding component, root and observed-field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.gameLotteryInfo = gameLotteryInfo;
        this.helpBtn = helpBtn;
        this.imgGameTrend = imgGameTrend;
        this.imgGuidePageA = imgGuidePageA;
        this.imgPlayArrow = imgPlayArrow;
        this.imgResult = imgResult;
        this.imgSync = imgSync;
        this.imgTitle = imgTitle;
        this.layoutGame = layoutGame;
        this.layoutLottery = layoutLottery;
        this.layoutLotteryOpeningAnimation = layoutLotteryOpeningAnimation;
        this.layoutSheet = layoutSheet;
        this.layoutState = layoutState;
        this.llPlayOpen = llPlayOpen;
        this.lotteryState = lotteryState;
        this.playerView = playerView;
        this.rbBet = rbBet;
        this.rbIm = rbIm;
        this.rbOrder = rbOrder;
        this.recyclerLottery = recyclerLottery;
        this.recyclerResult = recyclerResult;
        this.redInGame = redInGame;
        this.rgTab = rgTab;
        this.rootLayout = rootLayout;
        this.rvBall = rvBall;
        this.txtBetIssue = txtBetIssue;
        this.txtLotteryIssue = txtLotteryIssue;
        this.txtName = txtName;
        this.txtPlay = txtPlay;
        this.txtState = txtState;
        this.txtTimer = txtTimer;
        this.txtToolbarActionLeft = txtToolbarActionLeft;
        this.txtToolbarActionRight = txtToolbarActionRight;
    }
}
