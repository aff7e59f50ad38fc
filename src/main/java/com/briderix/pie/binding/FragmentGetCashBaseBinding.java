/*
 * Keeps fifty views of one screen layout as public final fields so calling code can use them
 * directly. Among them are two check boxes, one edit field, one nested scroll view, one
 * RecyclerView, one WebView, two buttons and many text, image and linear layout views. A subclass
 * supplies every view through the protected constructor, which first passes the binding component,
 * root view and local field count to ViewDataBinding and then stores each view. No code here links
 * the views or acts on them; all behaviour lives in whatever uses the binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Views of layout/fragment_get_cash that have ids, as bound by FragmentGetCashBinding.
 */
public abstract class FragmentGetCashBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button hl;
    /**
     * checkAlipay and checkBank are independent CheckBoxes; nothing in this class makes them
     * exclusive, so any rule that only one may be checked has to be kept by the code that holds
     * the binding.
     */
    @NonNull
    public final CheckBox checkAlipay;
    @NonNull
    public final CheckBox checkBank;
    @NonNull
    public final TextView qg;
    @NonNull
    public final EditText qh;
    @NonNull
    public final ImageView imgAlipayLog;
    @NonNull
    public final ImageView imgAlipayQr;
    @NonNull
    public final ImageView imgBankArrow;
    @NonNull
    public final ImageView yi;
    @NonNull
    public final ImageView imgBindAlipayArrow;
    /**
     * A NestedScrollView, so it can host scrolling children such as the RecyclerView field and
     * still pass nested scroll events between them.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout layoutAlipay;
    @NonNull
    public final LinearLayout layoutBank;
    @NonNull
    public final LinearLayout layoutGotomyalipay;
    @NonNull
    public final LinearLayout layoutGotomybank;
    @NonNull
    public final ConstraintLayout layoutWhitdraw;
    @NonNull
    public final TextView leftEdu;
    /**
     * The numbered layouts go ll01 to ll04, then afs, then ll06, both in the fields and in the
     * constructor; code that walks them in sequence must use that order.
     */
    @NonNull
    public final LinearLayout ll01;
    @NonNull
    public final LinearLayout ll02;
    @NonNull
    public final LinearLayout ll03;
    @NonNull
    public final LinearLayout ll04;
    @NonNull
    public final LinearLayout afs;
    @NonNull
    public final LinearLayout ll06;
    /**
     * lockAmountLl is a LinearLayout, a container; text for it has to go to its child views, not
     * to this field.
     */
    @NonNull
    public final LinearLayout lockAmountLl;
    @NonNull
    public final RecyclerView av7;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView b0s;
    @NonNull
    public final TextView shareTv;
    @NonNull
    public final TextView b4y;
    @NonNull
    public final WebView b6c;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView b2;
    @NonNull
    public final TextView tvAlipayBank;
    @NonNull
    public final TextView tvAlipayBind;
    @NonNull
    public final TextView tvAlipayname;
    @NonNull
    public final TextView tvAlipaynum;
    @NonNull
    public final TextView bN;
    @NonNull
    public final TextView tvBankname;
    @NonNull
    public final TextView tvBanknum;
    @NonNull
    public final TextView tvGetall;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView bfy;
    @NonNull
    public final TextView tvLeftShouxu;
    @NonNull
    public final TextView bh6;
    @NonNull
    public final TextView tvNotWithdraw;
    @NonNull
    public final TextView b8;
    @NonNull
    public final TextView tvShouxu;
    @NonNull
    public final TextView tvWByMoney;
    @NonNull
    public final TextView bnq;
    /**
     * shareButton is the second Button in the class and the last constructor parameter; it is a
     * different view from the TextView field shareTv, so setting a listener on one does not cover
     * the other.
     */
    @NonNull
    public final android.widget.Button shareButton;

    /**
     * After the three ViewDataBinding arguments, fifty views arrive by position. Many neighbouring
     * parameters share a type, such as the long TextView run near the end, so a swapped pair
     * compiles without error and only shows as misplaced views at run time.
     */
    protected FragmentGetCashBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button hl,
        CheckBox checkAlipay,
        CheckBox checkBank,
        TextView qg,
        EditText qh,
        ImageView imgAlipayLog,
        ImageView imgAlipayQr,
        ImageView imgBankArrow,
        ImageView yi,
        ImageView imgBindAlipayArrow,
        NestedScrollView scrollView,
        LinearLayout layoutAlipay,
        LinearLayout layoutBank,
        LinearLayout layoutGotomyalipay,
        LinearLayout layoutGotomybank,
        ConstraintLayout layoutWhitdraw,
        TextView leftEdu,
        LinearLayout ll01,
        LinearLayout ll02,
        LinearLayout ll03,
        LinearLayout ll04,
        LinearLayout afs,
        LinearLayout ll06,
        LinearLayout lockAmountLl,
        RecyclerView av7,
        ConstraintLayout rootLayout,
        TextView b0s,
        TextView shareTv,
        TextView b4y,
        WebView b6c,
        TextView tips,
        TextView b2,
        TextView tvAlipayBank,
        TextView tvAlipayBind,
        TextView tvAlipayname,
        TextView tvAlipaynum,
        TextView bN,
        TextView tvBankname,
        TextView tvBanknum,
        TextView tvGetall,
        TextView tvLeft,
        TextView bfy,
        TextView tvLeftShouxu,
        TextView bh6,
        TextView tvNotWithdraw,
        TextView b8,
        TextView tvShouxu,
        TextView tvWByMoney,
        TextView bnq
        , android.widget.Button shareButton) {
        // The super call must come first; the fields are then set in the same order the parameters
        // are listed.
        super(_bindingComponent, _root, _localFieldCount);
        this.hl = hl;
        this.checkAlipay = checkAlipay;
        this.checkBank = checkBank;
        this.qg = qg;
        this.qh = qh;
        this.imgAlipayLog = imgAlipayLog;
        this.imgAlipayQr = imgAlipayQr;
        this.imgBankArrow = imgBankArrow;
        this.yi = yi;
        this.imgBindAlipayArrow = imgBindAlipayArrow;
        this.scrollView = scrollView;
        this.layoutAlipay = layoutAlipay;
        this.layoutBank = layoutBank;
        this.layoutGotomyalipay = layoutGotomyalipay;
        this.layoutGotomybank = layoutGotomybank;
        this.layoutWhitdraw = layoutWhitdraw;
        this.leftEdu = leftEdu;
        this.ll01 = ll01;
        this.ll02 = ll02;
        this.ll03 = ll03;
        this.ll04 = ll04;
        this.afs = afs;
        this.ll06 = ll06;
        this.lockAmountLl = lockAmountLl;
        this.av7 = av7;
        this.rootLayout = rootLayout;
        this.b0s = b0s;
        this.shareTv = shareTv;
        this.b4y = b4y;
        this.b6c = b6c;
        this.tips = tips;
        this.b2 = b2;
        this.tvAlipayBank = tvAlipayBank;
        this.tvAlipayBind = tvAlipayBind;
        this.tvAlipayname = tvAlipayname;
        this.tvAlipaynum = tvAlipaynum;
        this.bN = bN;
        this.tvBankname = tvBankname;
        this.tvBanknum = tvBanknum;
        this.tvGetall = tvGetall;
        this.tvLeft = tvLeft;
        this.bfy = bfy;
        this.tvLeftShouxu = tvLeftShouxu;
        this.bh6 = bh6;
        this.tvNotWithdraw = tvNotWithdraw;
        this.b8 = b8;
        this.tvShouxu = tvShouxu;
        this.tvWByMoney = tvWByMoney;
        this.bnq = bnq;
        this.shareButton = shareButton;
    }
}
