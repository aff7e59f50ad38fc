/*
 * Keeps thirty-one views of one screen layout as public final fields: a pull-to-refresh container
 * of the app's own type, a RecyclerView, a rounded image, a Guideline and many text, image and
 * linear layout views. The protected constructor is the only place the views are set; it passes
 * the binding component, root view and local field count to ViewDataBinding, then stores each
 * view. No method here changes a view afterwards, so all screen logic sits in the code that holds
 * the binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/fragment_mine that have ids, as bound by ProfileBinding.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView p9;
    /**
     * A Guideline is never drawn; it only fixes a position that other views in the
     * ConstraintLayout are constrained to.
     */
    @NonNull
    public final Guideline guideVertical1;
    /**
     * imgProfile is a RoundedImageView from the com.makeramen library, which extends ImageView, so
     * the usual ImageView calls work on it.
     */
    @NonNull
    public final RoundedImageView imgProfile;
    /**
     * imgSetting is a TextView despite the img prefix, so ImageView calls such as setImageResource
     * do not apply to it.
     */
    @NonNull
    public final TextView imgSetting;
    @NonNull
    public final ImageView imgSync;
    @NonNull
    public final ImageView ivCallBack;
    @NonNull
    public final LinearLayout layoutCash;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutHeader2;
    /**
     * refreshLayout is the app's PiePullRefreshLayout, a type not defined in this class; calls on
     * it go through that type's own API.
     */
    @NonNull
    public final PiePullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConstraintLayout b78;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtAmountDesc;
    @NonNull
    public final TextView txtBlockAmount;
    @NonNull
    public final TextView txtBlockAmountDesc;
    /**
     * txtDeposit, txtTs and txtWithdrawal are LinearLayouts despite the txt prefix, so setText
     * does not exist on them; text has to go to their child views.
     */
    @NonNull
    public final LinearLayout txtDeposit;
    @NonNull
    public final TextView txtFirstDepositAmount;
    @NonNull
    public final TextView txtLoginRegister;
    @NonNull
    public final TextView txtRequestCode;
    @NonNull
    public final TextView txtSister;
    @NonNull
    public final LinearLayout txtTs;
    @NonNull
    public final TextView txtUsdt;
    @NonNull
    public final TextView txtUsdtCz;
    @NonNull
    public final TextView txtUsdtTx;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final TextView txtVip;
    @NonNull
    public final LinearLayout txtWithdrawal;
    @NonNull
    public final TextView txtWithdrawalFreeze;
    @NonNull
    public final TextView txtWithdrawalFreezeAmount;
    /**
     * edit is an ImageView and the last constructor parameter, after txtWithdrawalFreezeAmount.
     */
    @NonNull
    public final android.widget.ImageView edit;

    /**
     * Takes the three ViewDataBinding arguments and then thirty-one views by position. Most
     * neighbours are TextViews or LinearLayouts, so two swapped arguments of the same type compile
     * and only fail visibly at run time.
     */
    protected FragmentMineBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView p9,
        Guideline guideVertical1,
        RoundedImageView imgProfile,
        TextView imgSetting,
        ImageView imgSync,
        ImageView ivCallBack,
        LinearLayout layoutCash,
        ConstraintLayout layoutHeader,
        ConstraintLayout layoutHeader2,
        PiePullRefreshLayout refreshLayout,
        RecyclerView recycler,
        ConstraintLayout b78,
        TextView txtAmount,
        TextView txtAmountDesc,
        TextView txtBlockAmount,
        TextView txtBlockAmountDesc,
        LinearLayout txtDeposit,
        TextView txtFirstDepositAmount,
        TextView txtLoginRegister,
        TextView txtRequestCode,
        TextView txtSister,
        LinearLayout txtTs,
        TextView txtUsdt,
        TextView txtUsdtCz,
        TextView txtUsdtTx,
        TextView txtUserName,
        TextView txtVip,
        LinearLayout txtWithdrawal,
        TextView txtWithdrawalFreeze,
        TextView txtWithdrawalFreezeAmount
        , android.widget.ImageView edit) {
        // The super call must precede the field assignments, which store the given references one
        // by one.
        super(_bindingComponent, _root, _localFieldCount);
        this.p9 = p9;
        this.guideVertical1 = guideVertical1;
        this.imgProfile = imgProfile;
        this.imgSetting = imgSetting;
        this.imgSync = imgSync;
        this.ivCallBack = ivCallBack;
        this.layoutCash = layoutCash;
        this.layoutHeader = layoutHeader;
        this.layoutHeader2 = layoutHeader2;
        this.refreshLayout = refreshLayout;
        this.recycler = recycler;
        this.b78 = b78;
        this.txtAmount = txtAmount;
        this.txtAmountDesc = txtAmountDesc;
        this.txtBlockAmount = txtBlockAmount;
        this.txtBlockAmountDesc = txtBlockAmountDesc;
        this.txtDeposit = txtDeposit;
        this.txtFirstDepositAmount = txtFirstDepositAmount;
        this.txtLoginRegister = txtLoginRegister;
        this.txtRequestCode = txtRequestCode;
        this.txtSister = txtSister;
        this.txtTs = txtTs;
        this.txtUsdt = txtUsdt;
        this.txtUsdtCz = txtUsdtCz;
        this.txtUsdtTx = txtUsdtTx;
        this.txtUserName = txtUserName;
        this.txtVip = txtVip;
        this.txtWithdrawal = txtWithdrawal;
        this.txtWithdrawalFreeze = txtWithdrawalFreeze;
        this.txtWithdrawalFreezeAmount = txtWithdrawalFreezeAmount;
        this.edit = edit;
    }
}
