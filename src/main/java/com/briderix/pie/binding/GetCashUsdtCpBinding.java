/*
 * Holds direct references to 41 views of one screen so callers can reach them without lookups; it
 * keeps no binding state of its own beyond what it passes to its superclass. A subclass finds the
 * views and calls the protected constructor, which assigns every field exactly once. After
 * construction the fields never change, and they are declared non-null.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_get_cash_usdt_cp that have ids, as bound by WithdrawCoinBinding.
 */
public abstract class GetCashUsdtCpBinding extends ViewDataBinding {
    /**
     * btnAds, btnAdsCoin, btnAdsCoin2 and btnAdsCoin3 are four TextViews in a row, so only their
     * position in the argument list tells them apart.
     */
    @NonNull
    public final TextView btnAds;
    @NonNull
    public final TextView btnAdsCoin;
    @NonNull
    public final TextView btnAdsCoin2;
    @NonNull
    public final TextView btnAdsCoin3;
    @NonNull
    public final LinearLayout btnAdsCoinLay;
    @NonNull
    public final TextView btnMony;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView tvSectionLabel;
    /**
     * etAmount and etAmountExtra are the two EditText fields and sit next to each other in the
     * constructor, so passing them swapped would still compile.
     */
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etAmountExtra;
    @NonNull
    public final ImageView imgAlipayIcon;
    @NonNull
    public final ImageView imgSectionIcon;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout layoutAlipay;
    @NonNull
    public final LinearLayout layoutGotomyalipay;
    @NonNull
    public final LinearLayout layoutT;
    /**
     * One of two ConstraintLayout fields; rootLayout is the other.
     */
    @NonNull
    public final ConstraintLayout layoutWhitdraw;
    @NonNull
    public final LinearLayout linearLayout12;
    @NonNull
    public final LinearLayout linearLayout13;
    @NonNull
    public final LinearLayout linearLayout17;
    @NonNull
    public final LinearLayout linearLayout19;
    @NonNull
    public final LinearLayout ll01;
    @NonNull
    public final LinearLayout ll02;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * One of two RecyclerView fields; rvMoney, near the end, is the other, and each must receive
     * its own view.
     */
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView bottomContent;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView tvWithdrawTitle;
    @NonNull
    public final TextView tv02;
    @NonNull
    public final TextView tvAlipayAccount;
    @NonNull
    public final TextView tvGetall;
    @NonNull
    public final TextView tvDetailMain;
    @NonNull
    public final TextView tvDetailTitle;
    @NonNull
    public final ImageView txtCoinImg;
    @NonNull
    public final TextView tvMoneyHint;
    /**
     * From here on, types are written with full names. Apart from Button, these are the same
     * classes imported above, so the mix makes no difference in behaviour.
     */
    @NonNull
    public final android.widget.TextView tvTopup;
    /**
     * btnNext and btnSubmit are the only Button fields and are passed side by side, so argument
     * order alone separates them.
     */
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMoney;
    @NonNull
    public final android.widget.TextView coinAds;
    @NonNull
    public final android.widget.ImageView ivQRCordCard;

    /**
     * Parameter order must match field order exactly. Many neighbours share a type, as with the
     * four TextViews that open the list, so a subclass that passes views in the wrong order
     * compiles and runs yet wires the wrong views. The last six parameters follow the same rule.
     */
    protected GetCashUsdtCpBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView btnAds,
        TextView btnAdsCoin,
        TextView btnAdsCoin2,
        TextView btnAdsCoin3,
        LinearLayout btnAdsCoinLay,
        TextView btnMony,
        TextView btnConfirm,
        TextView tvSectionLabel,
        EditText etAmount,
        EditText etAmountExtra,
        ImageView imgAlipayIcon,
        ImageView imgSectionIcon,
        ScrollView scrollView,
        LinearLayout layoutAlipay,
        LinearLayout layoutGotomyalipay,
        LinearLayout layoutT,
        ConstraintLayout layoutWhitdraw,
        LinearLayout linearLayout12,
        LinearLayout linearLayout13,
        LinearLayout linearLayout17,
        LinearLayout linearLayout19,
        LinearLayout ll01,
        LinearLayout ll02,
        ConstraintLayout rootLayout,
        RecyclerView recyclerList,
        TextView bottomContent,
        TextView tips,
        TextView tvWithdrawTitle,
        TextView tv02,
        TextView tvAlipayAccount,
        TextView tvGetall,
        TextView tvDetailMain,
        TextView tvDetailTitle,
        ImageView txtCoinImg,
        TextView tvMoneyHint
        , android.widget.TextView tvTopup
        , android.widget.Button btnNext
        , android.widget.Button btnSubmit
        , androidx.recyclerview.widget.RecyclerView rvMoney
        , android.widget.TextView coinAds
        , android.widget.ImageView ivQRCordCard) {
        // Must come first; it gives the superclass the component, the root view and the number of
        // observed fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAds = btnAds;
        this.btnAdsCoin = btnAdsCoin;
        this.btnAdsCoin2 = btnAdsCoin2;
        this.btnAdsCoin3 = btnAdsCoin3;
        this.btnAdsCoinLay = btnAdsCoinLay;
        this.btnMony = btnMony;
        this.btnConfirm = btnConfirm;
        this.tvSectionLabel = tvSectionLabel;
        this.etAmount = etAmount;
        this.etAmountExtra = etAmountExtra;
        this.imgAlipayIcon = imgAlipayIcon;
        this.imgSectionIcon = imgSectionIcon;
        this.scrollView = scrollView;
        this.layoutAlipay = layoutAlipay;
        this.layoutGotomyalipay = layoutGotomyalipay;
        this.layoutT = layoutT;
        this.layoutWhitdraw = layoutWhitdraw;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout17 = linearLayout17;
        this.linearLayout19 = linearLayout19;
        this.ll01 = ll01;
        this.ll02 = ll02;
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.bottomContent = bottomContent;
        this.tips = tips;
        this.tvWithdrawTitle = tvWithdrawTitle;
        this.tv02 = tv02;
        this.tvAlipayAccount = tvAlipayAccount;
        this.tvGetall = tvGetall;
        this.tvDetailMain = tvDetailMain;
        this.tvDetailTitle = tvDetailTitle;
        this.txtCoinImg = txtCoinImg;
        this.tvMoneyHint = tvMoneyHint;
        // These six assignments, for the fully qualified parameters, complete the set, so every
        // one of the 41 fields is initialised before the constructor returns.
        this.tvTopup = tvTopup;
        this.btnNext = btnNext;
        this.btnSubmit = btnSubmit;
        this.rvMoney = rvMoney;
        this.coinAds = coinAds;
        this.ivQRCordCard = ivQRCordCard;
    }
}
