/*
 * Gives typed, final access to the views of the commission screen, passed in once by a subclass
 * through the protected constructor. The btn-prefixed fields are not Buttons. btnCommissionRecord
 * is a LinearLayout, btnGet a TextView, and btnFaq, btnMyTeam, btnQueryPerformance and btnShare
 * are FrameLayouts, so code must not cast them to Button. refreshLayout is a PiePullRefreshLayout
 * and card a ConstraintLayout.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/fragment_proxyhall_direct_day_mode that have ids, as bound by AgentCommissionBinding.
 */
public abstract class AgentCommissionBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnCommissionRecord;
    @NonNull
    public final FrameLayout btnFaq;
    @NonNull
    public final TextView btnGet;
    @NonNull
    public final FrameLayout btnMyTeam;
    @NonNull
    public final FrameLayout btnQueryPerformance;
    @NonNull
    public final FrameLayout btnShare;
    @NonNull
    public final ConstraintLayout card;
    @NonNull
    public final TextView labelCanGet;
    @NonNull
    public final TextView labelTeam;
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout summary;
    @NonNull
    public final LinearLayout teamBar;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvClaimAmount;
    @NonNull
    public final TextView tvHuiyuan;
    @NonNull
    public final TextView tvMonthAddvip;
    @NonNull
    public final TextView tvNewaddvip;
    @NonNull
    public final TextView tvTodayCommission;
    @NonNull
    public final TextView tvTodayMycommission;
    @NonNull
    public final TextView tvTodayProxycommission;
    @NonNull
    public final TextView tvWeekMycommission;
    @NonNull
    public final TextView tvYesterdayMycommission;

    /**
     * Arguments bind by position. The ten TextView parameters from text to tvYesterdayMycommission
     * run back to back, so a swap compiles silently and each field then refers to the other's
     * view.
     */
    protected AgentCommissionBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout btnCommissionRecord,
        FrameLayout btnFaq,
        TextView btnGet,
        FrameLayout btnMyTeam,
        FrameLayout btnQueryPerformance,
        FrameLayout btnShare,
        ConstraintLayout card,
        TextView labelCanGet,
        TextView labelTeam,
        PiePullRefreshLayout refreshLayout,
        LinearLayout summary,
        LinearLayout teamBar,
        TextView text,
        TextView tvClaimAmount,
        TextView tvHuiyuan,
        TextView tvMonthAddvip,
        TextView tvNewaddvip,
        TextView tvTodayCommission,
        TextView tvTodayMycommission,
        TextView tvTodayProxycommission,
        TextView tvWeekMycommission,
        TextView tvYesterdayMycommission) {
        // ViewDataBinding is initialised first with the component, the root and the number of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each must be assigned exactly once here. No other method can
        // repoint a field at a different view.
        this.btnCommissionRecord = btnCommissionRecord;
        this.btnFaq = btnFaq;
        this.btnGet = btnGet;
        this.btnMyTeam = btnMyTeam;
        this.btnQueryPerformance = btnQueryPerformance;
        this.btnShare = btnShare;
        this.card = card;
        this.labelCanGet = labelCanGet;
        this.labelTeam = labelTeam;
        this.refreshLayout = refreshLayout;
        this.summary = summary;
        this.teamBar = teamBar;
        this.text = text;
        this.tvClaimAmount = tvClaimAmount;
        this.tvHuiyuan = tvHuiyuan;
        this.tvMonthAddvip = tvMonthAddvip;
        this.tvNewaddvip = tvNewaddvip;
        this.tvTodayCommission = tvTodayCommission;
        this.tvTodayMycommission = tvTodayMycommission;
        this.tvTodayProxycommission = tvTodayProxycommission;
        this.tvWeekMycommission = tvWeekMycommission;
        this.tvYesterdayMycommission = tvYesterdayMycommission;
    }
}
