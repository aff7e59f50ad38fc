/*
 * Gives a binding typed, final access to thirty id-bearing views of one layout. These include ten
 * TextViews, four ImageViews, three each of Button, EditText and ConstraintLayout, two
 * RecyclerViews, two LinearLayouts, two plain Views and a WebView. A concrete subclass passes the
 * inflated root and every view into the protected constructor. That constructor forwards the root
 * and the observable-field count to ViewDataBinding, then stores each view in the field of the
 * same name. Nothing here reads or changes the views; callers use the public fields directly.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fragment_charge that have ids, as bound by PayBinding.
 */
public abstract class AbstractPayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuy;
    /**
     * addImg is declared a Button, so only Button and TextView methods apply to it, not ImageView
     * ones.
     */
    @NonNull
    public final Button addImg;
    @NonNull
    public final ConstraintLayout conInputkey;
    @NonNull
    public final EditText edtInputKey;
    @NonNull
    public final EditText extraInput;
    @NonNull
    public final TextView extraDesc;
    @NonNull
    public final ImageView ivPayIcon;
    @NonNull
    public final ImageView imgPicAbpay;
    @NonNull
    public final ImageView imgYsfDownload;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final LinearLayout layoutZhifu;
    @NonNull
    public final LinearLayout llPayway;
    @NonNull
    public final WebView myWeb;
    @NonNull
    public final TextView required;
    /**
     * desc is a RecyclerView, not a text view, so it has no setText and shows nothing until an
     * adapter is attached; rvMoney is the other RecyclerView here.
     */
    @NonNull
    public final RecyclerView desc;
    @NonNull
    public final ConstraintLayout titleAbpay;
    @NonNull
    public final ConstraintLayout titleCommon;
    @NonNull
    public final TextView tvPayLabel;
    @NonNull
    public final TextView tvPayway;
    @NonNull
    public final TextView tvPaywayTitile;
    @NonNull
    public final TextView tvPaywayValue;
    /**
     * edNotice is a TextView, not an EditText. The three editable fields in this binding are
     * edtInputKey, extraInput and edtMoney.
     */
    @NonNull
    public final TextView edNotice;
    @NonNull
    public final TextView tvTishi;
    @NonNull
    public final TextView txtAmountDesc;
    /**
     * vLine and view2 are typed only as View, so calls beyond View methods such as visibility or
     * background need a cast.
     */
    @NonNull
    public final View vLine;
    @NonNull
    public final View view2;
    /**
     * Written as android.widget.EditText, this is the same class as the imported EditText; the
     * fully qualified form does not change the type, and the same holds for tvDescription below.
     */
    @NonNull
    public final android.widget.EditText edtMoney;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final RecyclerView rvMoney;
    @NonNull
    public final Button btnRecharge;

    /**
     * Thirty views follow the three base arguments in a fixed order, and the last four (edtMoney,
     * tvDescription, rvMoney, btnRecharge) come after view2. Ten parameters are TextViews, so a
     * subclass that shifts them still compiles but binds the wrong views.
     */
    protected AbstractPayBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnBuy,
        Button addImg,
        ConstraintLayout conInputkey,
        EditText edtInputKey,
        EditText extraInput,
        TextView extraDesc,
        ImageView ivPayIcon,
        ImageView imgPicAbpay,
        ImageView imgYsfDownload,
        ImageView ivRefresh,
        LinearLayout layoutZhifu,
        LinearLayout llPayway,
        WebView myWeb,
        TextView required,
        RecyclerView desc,
        ConstraintLayout titleAbpay,
        ConstraintLayout titleCommon,
        TextView tvPayLabel,
        TextView tvPayway,
        TextView tvPaywayTitile,
        TextView tvPaywayValue,
        TextView edNotice,
        TextView tvTishi,
        TextView txtAmountDesc,
        View vLine,
        View view2
        , android.widget.EditText edtMoney
        , android.widget.TextView tvDescription
        , RecyclerView rvMoney
        , Button btnRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.addImg = addImg;
        this.conInputkey = conInputkey;
        this.edtInputKey = edtInputKey;
        this.extraInput = extraInput;
        this.extraDesc = extraDesc;
        this.ivPayIcon = ivPayIcon;
        this.imgPicAbpay = imgPicAbpay;
        this.imgYsfDownload = imgYsfDownload;
        this.ivRefresh = ivRefresh;
        this.layoutZhifu = layoutZhifu;
        this.llPayway = llPayway;
        this.myWeb = myWeb;
        this.required = required;
        this.desc = desc;
        this.titleAbpay = titleAbpay;
        this.titleCommon = titleCommon;
        this.tvPayLabel = tvPayLabel;
        this.tvPayway = tvPayway;
        this.tvPaywayTitile = tvPaywayTitile;
        this.tvPaywayValue = tvPaywayValue;
        this.edNotice = edNotice;
        this.tvTishi = tvTishi;
        this.txtAmountDesc = txtAmountDesc;
        this.vLine = vLine;
        this.view2 = view2;
        this.edtMoney = edtMoney;
        this.tvDescription = tvDescription;
        this.rvMoney = rvMoney;
        this.btnRecharge = btnRecharge;
    }
}
