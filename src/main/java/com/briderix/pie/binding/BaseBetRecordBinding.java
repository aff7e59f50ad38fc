/*
 * Holds final references to thirty-five id-bearing views of one record layout and fills them once
 * in the protected constructor, from views a subclass has already found. There are three numbered
 * sets of six (ivPuke ImageViews, llZhuang RelativeLayouts and tvContent TextViews), one
 * LinearLayout, and sixteen further TextViews. Nothing in this type reads or changes view state.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_third_game_detail that have ids, as bound by BetRecordBinding3.
 */
public abstract class BaseBetRecordBinding extends ViewDataBinding {
    /**
     * ivPuke1 to ivPuke6 keep numeric order in both the fields and the constructor, so position n
     * in the run is the field with suffix n; the llZhuang and tvContent sets follow the same
     * numbering.
     */
    @NonNull
    public final ImageView ivPuke1;
    @NonNull
    public final ImageView ivPuke2;
    @NonNull
    public final ImageView ivPuke3;
    @NonNull
    public final ImageView ivPuke4;
    @NonNull
    public final ImageView ivPuke5;
    @NonNull
    public final ImageView ivPuke6;
    @NonNull
    public final LinearLayout llGameCard;
    /**
     * Despite the ll prefix, the llZhuang fields are RelativeLayouts, so LinearLayout-only methods
     * are not available on them.
     */
    @NonNull
    public final RelativeLayout llZhuang1;
    @NonNull
    public final RelativeLayout llZhuang2;
    @NonNull
    public final RelativeLayout llZhuang3;
    @NonNull
    public final RelativeLayout llZhuang4;
    @NonNull
    public final RelativeLayout llZhuang5;
    @NonNull
    public final RelativeLayout llZhuang6;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContent3;
    @NonNull
    public final TextView tvContent4;
    @NonNull
    public final TextView tvContent5;
    @NonNull
    public final TextView tvContent6;
    /**
     * Every field from here to the end is a TextView. The list mixes descriptive names with short
     * ones such as bqu and c0t, and the constructor keeps exactly this interleaving.
     */
    @NonNull
    public final TextView txtBetAmount;
    @NonNull
    public final TextView bqu;
    @NonNull
    public final TextView txtBetContent;
    @NonNull
    public final TextView txtBetContent2;
    @NonNull
    public final TextView txtEarnAmount;
    @NonNull
    public final TextView btp;
    @NonNull
    public final TextView txtGameCode;
    @NonNull
    public final TextView bvb;
    @NonNull
    public final TextView txtGameName;
    @NonNull
    public final TextView bvg;
    @NonNull
    public final TextView txtGameResult;
    @NonNull
    public final TextView txtGameResult2;
    @NonNull
    public final TextView txtOrderId;
    @NonNull
    public final TextView bye;
    @NonNull
    public final TextView c0t;
    @NonNull
    public final TextView c0u;

    /**
     * Twenty-two of the thirty-five view parameters are TextViews, so any swap among them
     * compiles. The subclass call must follow this exact order; for example, bqu sits between
     * txtBetAmount and txtBetContent.
     */
    protected BaseBetRecordBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivPuke1,
        ImageView ivPuke2,
        ImageView ivPuke3,
        ImageView ivPuke4,
        ImageView ivPuke5,
        ImageView ivPuke6,
        LinearLayout llGameCard,
        RelativeLayout llZhuang1,
        RelativeLayout llZhuang2,
        RelativeLayout llZhuang3,
        RelativeLayout llZhuang4,
        RelativeLayout llZhuang5,
        RelativeLayout llZhuang6,
        TextView tvContent1,
        TextView tvContent2,
        TextView tvContent3,
        TextView tvContent4,
        TextView tvContent5,
        TextView tvContent6,
        TextView txtBetAmount,
        TextView bqu,
        TextView txtBetContent,
        TextView txtBetContent2,
        TextView txtEarnAmount,
        TextView btp,
        TextView txtGameCode,
        TextView bvb,
        TextView txtGameName,
        TextView bvg,
        TextView txtGameResult,
        TextView txtGameResult2,
        TextView txtOrderId,
        TextView bye,
        TextView c0t,
        TextView c0u) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPuke1 = ivPuke1;
        this.ivPuke2 = ivPuke2;
        this.ivPuke3 = ivPuke3;
        this.ivPuke4 = ivPuke4;
        this.ivPuke5 = ivPuke5;
        this.ivPuke6 = ivPuke6;
        this.llGameCard = llGameCard;
        this.llZhuang1 = llZhuang1;
        this.llZhuang2 = llZhuang2;
        this.llZhuang3 = llZhuang3;
        this.llZhuang4 = llZhuang4;
        this.llZhuang5 = llZhuang5;
        this.llZhuang6 = llZhuang6;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvContent5 = tvContent5;
        this.tvContent6 = tvContent6;
        this.txtBetAmount = txtBetAmount;
        this.bqu = bqu;
        this.txtBetContent = txtBetContent;
        this.txtBetContent2 = txtBetContent2;
        this.txtEarnAmount = txtEarnAmount;
        this.btp = btp;
        this.txtGameCode = txtGameCode;
        this.bvb = bvb;
        this.txtGameName = txtGameName;
        this.bvg = bvg;
        this.txtGameResult = txtGameResult;
        this.txtGameResult2 = txtGameResult2;
        this.txtOrderId = txtOrderId;
        this.bye = bye;
        this.c0t = c0t;
        this.c0u = c0u;
    }
}
