/*
 * Keeps twenty-nine views of one screen layout in public final fields for direct use: two buttons,
 * an amount EditText, a nested scroll view, two RecyclerViews, a WebView and several text and
 * linear layout views. The abstract class gets its views only through the protected constructor,
 * which passes the binding component, root view and local field count to ViewDataBinding before
 * storing each view under its field name. Nothing here reacts to input or changes the views after
 * construction.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_get_cash_usdt that have ids, as bound by WithdrawAdsBinding.
 */
public abstract class FragmentGetCashUsdtBinding extends ViewDataBinding {
    /**
     * btnAds and btnMony are the two Buttons here; they are separate views, and each needs its own
     * listener.
     */
    @NonNull
    public final Button btnAds;
    @NonNull
    public final Button btnMony;
    @NonNull
    public final TextView tvSectionLabel;
    /**
     * etAmount is an EditText, so its getText returns an Editable; code that reads an amount from
     * it has to parse that text itself.
     */
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final ImageView imgAlipayIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout layoutAlipay;
    @NonNull
    public final LinearLayout layoutGotomyalipay;
    @NonNull
    public final ConstraintLayout layoutWhitdraw;
    @NonNull
    public final LinearLayout linearLayout12;
    @NonNull
    public final LinearLayout linearLayout13;
    @NonNull
    public final LinearLayout linearLayout16;
    @NonNull
    public final LinearLayout linearLayout19;
    @NonNull
    public final LinearLayout ll01;
    @NonNull
    public final LinearLayout ll02;
    @NonNull
    public final LinearLayout ll03;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * recyclerList and rvMoney are two separate RecyclerViews; an adapter or layout manager set on
     * one has no effect on the other.
     */
    @NonNull
    public final RecyclerView recyclerList;
    /**
     * bottomContent is a WebView held like the other views; code loads content into it through the
     * WebView API.
     */
    @NonNull
    public final WebView bottomContent;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView tvWithdrawTitle;
    @NonNull
    public final TextView tvAlipayAccount;
    @NonNull
    public final TextView tvGetall;
    @NonNull
    public final TextView tvDetailMain;
    @NonNull
    public final TextView tvDetailExtra;
    @NonNull
    public final TextView tvMoneyHint;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMoney;
    /**
     * coinAds is a TextView declared after rvMoney and taken as the last constructor parameter, so
     * a subclass must pass it in that final position.
     */
    @NonNull
    public final TextView coinAds;

    /**
     * Takes the three ViewDataBinding arguments, then twenty-nine views in declaration order;
     * actionText, rvMoney and coinAds come last, after tvMoneyHint.
     */
    protected FragmentGetCashUsdtBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnAds,
        Button btnMony,
        TextView tvSectionLabel,
        EditText etAmount,
        ImageView imgAlipayIcon,
        NestedScrollView scrollView,
        LinearLayout layoutAlipay,
        LinearLayout layoutGotomyalipay,
        ConstraintLayout layoutWhitdraw,
        LinearLayout linearLayout12,
        LinearLayout linearLayout13,
        LinearLayout linearLayout16,
        LinearLayout linearLayout19,
        LinearLayout ll01,
        LinearLayout ll02,
        LinearLayout ll03,
        ConstraintLayout rootLayout,
        RecyclerView recyclerList,
        WebView bottomContent,
        TextView tips,
        TextView tvWithdrawTitle,
        TextView tvAlipayAccount,
        TextView tvGetall,
        TextView tvDetailMain,
        TextView tvDetailExtra,
        TextView tvMoneyHint
        , android.widget.TextView actionText
        , androidx.recyclerview.widget.RecyclerView rvMoney
        , TextView coinAds) {
        // The super call runs first; the twenty-nine field assignments after it only store the
        // references passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAds = btnAds;
        this.btnMony = btnMony;
        this.tvSectionLabel = tvSectionLabel;
        this.etAmount = etAmount;
        this.imgAlipayIcon = imgAlipayIcon;
        this.scrollView = scrollView;
        this.layoutAlipay = layoutAlipay;
        this.layoutGotomyalipay = layoutGotomyalipay;
        this.layoutWhitdraw = layoutWhitdraw;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout16 = linearLayout16;
        this.linearLayout19 = linearLayout19;
        this.ll01 = ll01;
        this.ll02 = ll02;
        this.ll03 = ll03;
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.bottomContent = bottomContent;
        this.tips = tips;
        this.tvWithdrawTitle = tvWithdrawTitle;
        this.tvAlipayAccount = tvAlipayAccount;
        this.tvGetall = tvGetall;
        this.tvDetailMain = tvDetailMain;
        this.tvDetailExtra = tvDetailExtra;
        this.tvMoneyHint = tvMoneyHint;
        this.actionText = actionText;
        this.rvMoney = rvMoney;
        this.coinAds = coinAds;
    }
}
