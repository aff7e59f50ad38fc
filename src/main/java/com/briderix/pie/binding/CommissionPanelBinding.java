/*
 * Bundles all thirty-one identified views of a commission panel: eight btn-named views, seven of
 * them LinearLayouts, a pull-to-refresh container, label and amount TextViews, and plain View
 * references for elements used only as generic views. A subclass finds the views in the inflated
 * tree and hands them all to the protected constructor, which assigns each to a final field;
 * callers then read the fields to attach listeners and set text. CommissionPanelIconBinding has
 * nearly the same fields, but both extend ViewDataBinding directly and share no other parent, so
 * code serving both must handle each type separately.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/fragment_proxy_red_envelope that have ids, as bound by CommissionPanelBindingImpl.
 */
public abstract class CommissionPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnAlineManage;
    @NonNull
    public final LinearLayout btnCommissionRecord;
    @NonNull
    public final LinearLayout btnFaq;
    /**
     * Typed as a plain View, unlike the other btn fields, so only View methods such as
     * setOnClickListener or setEnabled are available here without a cast.
     */
    @NonNull
    public final View btnGet;
    @NonNull
    public final LinearLayout btnMyTeam;
    @NonNull
    public final LinearLayout btnQueryPerformance;
    @NonNull
    public final LinearLayout btnQuerySubordinate;
    @NonNull
    public final LinearLayout btnShare;
    /**
     * A Guideline draws nothing and only anchors constraints, so adjusting it moves every view
     * that is constrained to it.
     */
    @NonNull
    public final Guideline guideVerticalPercent50;
    @NonNull
    public final View iconGet;
    @NonNull
    public final TextView labelCanGet;
    @NonNull
    public final TextView labelCurWeek;
    @NonNull
    public final TextView labelTeam;
    /**
     * A plain View here, while the icon variant types the same name as ImageView, so code shared
     * between the two panels cannot rely on image methods.
     */
    @NonNull
    public final View layoutTodayPanel;
    /**
     * Named pullRefreshLayout here but pullLayout in the icon variant, which matters whenever code
     * is copied from one panel class to the other.
     */
    @NonNull
    public final PiePullRefreshLayout pullRefreshLayout;
    @NonNull
    public final View mainPanel;
    @NonNull
    public final TextView note;
    @NonNull
    public final View teamBar;
    @NonNull
    public final TextView textGet;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView51;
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
    @NonNull
    public final View view52;

    /**
     * Each view argument is assigned to the field of the same name. Because most of them are
     * TextViews in one long positional list, a subclass that passes two of them in swapped order
     * compiles without error but sends text to the wrong view.
     */
    protected CommissionPanelBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout btnAlineManage,
        LinearLayout btnCommissionRecord,
        LinearLayout btnFaq,
        View btnGet,
        LinearLayout btnMyTeam,
        LinearLayout btnQueryPerformance,
        LinearLayout btnQuerySubordinate,
        LinearLayout btnShare,
        Guideline guideVerticalPercent50,
        View iconGet,
        TextView labelCanGet,
        TextView labelCurWeek,
        TextView labelTeam,
        View layoutTodayPanel,
        PiePullRefreshLayout pullRefreshLayout,
        View mainPanel,
        TextView note,
        View teamBar,
        TextView textGet,
        TextView textView20,
        TextView textView51,
        TextView tvClaimAmount,
        TextView tvHuiyuan,
        TextView tvMonthAddvip,
        TextView tvNewaddvip,
        TextView tvTodayCommission,
        TextView tvTodayMycommission,
        TextView tvTodayProxycommission,
        TextView tvWeekMycommission,
        TextView tvYesterdayMycommission,
        View view52) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlineManage = btnAlineManage;
        this.btnCommissionRecord = btnCommissionRecord;
        this.btnFaq = btnFaq;
        this.btnGet = btnGet;
        this.btnMyTeam = btnMyTeam;
        this.btnQueryPerformance = btnQueryPerformance;
        this.btnQuerySubordinate = btnQuerySubordinate;
        this.btnShare = btnShare;
        this.guideVerticalPercent50 = guideVerticalPercent50;
        this.iconGet = iconGet;
        this.labelCanGet = labelCanGet;
        this.labelCurWeek = labelCurWeek;
        this.labelTeam = labelTeam;
        this.layoutTodayPanel = layoutTodayPanel;
        this.pullRefreshLayout = pullRefreshLayout;
        this.mainPanel = mainPanel;
        this.note = note;
        this.teamBar = teamBar;
        this.textGet = textGet;
        this.textView20 = textView20;
        this.textView51 = textView51;
        this.tvClaimAmount = tvClaimAmount;
        this.tvHuiyuan = tvHuiyuan;
        this.tvMonthAddvip = tvMonthAddvip;
        this.tvNewaddvip = tvNewaddvip;
        this.tvTodayCommission = tvTodayCommission;
        this.tvTodayMycommission = tvTodayMycommission;
        this.tvTodayProxycommission = tvTodayProxycommission;
        this.tvWeekMycommission = tvWeekMycommission;
        this.tvYesterdayMycommission = tvYesterdayMycommission;
        this.view52 = view52;
    }
}
