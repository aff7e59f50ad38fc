/*
 * Holds final references to the id-bearing views of a C2C trading hall screen. These are recharge
 * and withdraw buttons, two content ConstraintLayouts, a QDWebView, a PiePullRefreshLayout and a
 * RecyclerView. Title and value text view pairs for amounts, credit score and daily counts follow,
 * along with two plain Views. A subclass resolves them from the inflated tree and passes them once
 * through the protected constructor. The class attaches no adapter, listener or content to any of
 * them, so every piece of setup happens in the code that owns the binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.ui.game.QDWebView;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/fragment_c2c_trading_hall that have ids, as bound by WalletCenterBinding.
 */
public abstract class FragmentC2cTradingHallBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRecharge;
    @NonNull
    public final Button btnWithdraw;
    @NonNull
    public final ConstraintLayout contentLayout1;
    @NonNull
    public final ConstraintLayout contentLayout2;
    /**
     * Typed as the app's QDWebView rather than WebView, so callers reach that class's own methods
     * without a cast.
     */
    @NonNull
    public final QDWebView explain;
    @NonNull
    public final ImageView ivCreditScore;
    @NonNull
    public final LinearLayout llCreditScore;
    @NonNull
    public final LinearLayout llOrderTitle;
    /**
     * Typed as PiePullRefreshLayout, so callers can use that class's own methods directly.
     */
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    /**
     * No adapter or layout manager is set by this class. Whatever the list shows comes from code
     * that holds the binding, or from the layout itself.
     */
    @NonNull
    public final RecyclerView recyclerViewTradingOrder;
    @NonNull
    public final TextView bO;
    @NonNull
    public final TextView tvAvailableAmountTitle;
    @NonNull
    public final TextView tvAvailableAmountValue;
    @NonNull
    public final TextView tvCreditScore;
    @NonNull
    public final TextView tvCreditScoreValue;
    @NonNull
    public final TextView bic;
    @NonNull
    public final TextView bli;
    @NonNull
    public final TextView blu;
    @NonNull
    public final TextView tvTodayRechargeCount;
    @NonNull
    public final TextView tvTodayRechargeCountValue;
    @NonNull
    public final TextView tvTodayWithdrawalCount;
    @NonNull
    public final TextView tvTodayWithdrawalCountValue;
    @NonNull
    public final TextView tvTradingOrderTitle;
    @NonNull
    public final TextView bn2;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final TextView tvUsernameValue;
    /**
     * viewLine1 and viewLine2 are typed only as View, so they expose just the base View API.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;

    /**
     * Twenty-eight views arrive in field declaration order. Many neighbouring parameters are
     * TextViews, so a subclass that swaps two of them still compiles but binds each field to the
     * wrong view.
     */
    protected FragmentC2cTradingHallBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnRecharge,
        Button btnWithdraw,
        ConstraintLayout contentLayout1,
        ConstraintLayout contentLayout2,
        QDWebView explain,
        ImageView ivCreditScore,
        LinearLayout llCreditScore,
        LinearLayout llOrderTitle,
        PiePullRefreshLayout refreshLayout,
        RecyclerView recyclerViewTradingOrder,
        TextView bO,
        TextView tvAvailableAmountTitle,
        TextView tvAvailableAmountValue,
        TextView tvCreditScore,
        TextView tvCreditScoreValue,
        TextView bic,
        TextView bli,
        TextView blu,
        TextView tvTodayRechargeCount,
        TextView tvTodayRechargeCountValue,
        TextView tvTodayWithdrawalCount,
        TextView tvTodayWithdrawalCountValue,
        TextView tvTradingOrderTitle,
        TextView bn2,
        TextView tvUsername,
        TextView tvUsernameValue,
        View viewLine1,
        View viewLine2) {
        // ViewDataBinding gets the component, root and observable-field count first. Only then is
        // each final field assigned, exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.btnWithdraw = btnWithdraw;
        this.contentLayout1 = contentLayout1;
        this.contentLayout2 = contentLayout2;
        this.explain = explain;
        this.ivCreditScore = ivCreditScore;
        this.llCreditScore = llCreditScore;
        this.llOrderTitle = llOrderTitle;
        this.refreshLayout = refreshLayout;
        this.recyclerViewTradingOrder = recyclerViewTradingOrder;
        this.bO = bO;
        this.tvAvailableAmountTitle = tvAvailableAmountTitle;
        this.tvAvailableAmountValue = tvAvailableAmountValue;
        this.tvCreditScore = tvCreditScore;
        this.tvCreditScoreValue = tvCreditScoreValue;
        this.bic = bic;
        this.bli = bli;
        this.blu = blu;
        this.tvTodayRechargeCount = tvTodayRechargeCount;
        this.tvTodayRechargeCountValue = tvTodayRechargeCountValue;
        this.tvTodayWithdrawalCount = tvTodayWithdrawalCount;
        this.tvTodayWithdrawalCountValue = tvTodayWithdrawalCountValue;
        this.tvTradingOrderTitle = tvTradingOrderTitle;
        this.bn2 = bn2;
        this.tvUsername = tvUsername;
        this.tvUsernameValue = tvUsernameValue;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }
}
