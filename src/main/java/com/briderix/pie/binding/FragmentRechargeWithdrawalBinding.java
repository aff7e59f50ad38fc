/*
 * Holds typed, final references to the views of one inflated layout: image and text views, a
 * header container, a tab widget, a pager and a guideline. A subclass supplies every view to the
 * protected constructor. That constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding, then stores each reference once and never reassigns it. No nested
 * binding is held, so nothing is registered as contained and rebinding concerns this object alone.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briderix.arch.common.widget.DeadViewPager;
import com.briderix.pie.utils.tools.MySmartTabLayout;

/**
 * Views of layout/fragment_recharge_withdrawal that have ids, as bound by UserCenterBinding.
 */
public abstract class FragmentRechargeWithdrawalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    /**
     * A Guideline is measured but not drawn. Moving it at runtime shifts every view constrained to
     * it.
     */
    @NonNull
    public final Guideline guideVertical1;
    @NonNull
    public final ImageView imgSync;
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final FrameLayout layoutCallback;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final MySmartTabLayout layoutTab;
    @NonNull
    public final TextView login;
    @NonNull
    public final ImageView loginView;
    @NonNull
    public final LinearLayout noLoginHeader;
    /**
     * Typed as DeadViewPager from the com.briderix.arch.common.widget package, not the androidx
     * ViewPager held by FragmentVipPromotionBinding, so its API is that class's.
     */
    @NonNull
    public final DeadViewPager pager;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView txt;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtAmountCtc;
    @NonNull
    public final TextView txtAmountDesc;
    @NonNull
    public final TextView txtAmountUsdt;
    @NonNull
    public final TextView txtBlockAmount;
    @NonNull
    public final TextView txtBlockAmountDesc;
    @NonNull
    public final TextView txtCallback;
    @NonNull
    public final TextView txtCallbackDesc;
    @NonNull
    public final TextView txtUsdtCz;
    @NonNull
    public final TextView txtUsdtTx;
    @NonNull
    public final TextView userId;
    @NonNull
    public final TextView userLv;

    /**
     * Most parameters are TextViews, so swapping two in the caller compiles and silently stores
     * each view in the other's field. The order the subclass passes them in must match this list.
     */
    protected FragmentRechargeWithdrawalBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView back,
        Guideline guideVertical1,
        ImageView imgSync,
        LinearLayout a,
        FrameLayout layoutCallback,
        ConstraintLayout layoutHeader,
        MySmartTabLayout layoutTab,
        TextView login,
        ImageView loginView,
        LinearLayout noLoginHeader,
        DeadViewPager pager,
        TextView title,
        TextView txt,
        TextView txtAmount,
        TextView txtAmountCtc,
        TextView txtAmountDesc,
        TextView txtAmountUsdt,
        TextView txtBlockAmount,
        TextView txtBlockAmountDesc,
        TextView txtCallback,
        TextView txtCallbackDesc,
        TextView txtUsdtCz,
        TextView txtUsdtTx,
        TextView userId,
        TextView userLv) {
        // ViewDataBinding records the root and the observed-field count here. The view fields are
        // assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.guideVertical1 = guideVertical1;
        this.imgSync = imgSync;
        this.a = a;
        this.layoutCallback = layoutCallback;
        this.layoutHeader = layoutHeader;
        this.layoutTab = layoutTab;
        this.login = login;
        this.loginView = loginView;
        this.noLoginHeader = noLoginHeader;
        this.pager = pager;
        this.title = title;
        this.txt = txt;
        this.txtAmount = txtAmount;
        this.txtAmountCtc = txtAmountCtc;
        this.txtAmountDesc = txtAmountDesc;
        this.txtAmountUsdt = txtAmountUsdt;
        this.txtBlockAmount = txtBlockAmount;
        this.txtBlockAmountDesc = txtBlockAmountDesc;
        this.txtCallback = txtCallback;
        this.txtCallbackDesc = txtCallbackDesc;
        this.txtUsdtCz = txtUsdtCz;
        this.txtUsdtTx = txtUsdtTx;
        this.userId = userId;
        this.userLv = userLv;
    }
}
