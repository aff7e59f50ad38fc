/*
 * Collects the login screen's views as public final fields: four EditText inputs, two Buttons, a
 * CheckBox, a RoundedImageView, an IdentifyingCodeLayout, QQ and WeChat entries, and many
 * containers and labels. The protected constructor receives every view positionally from the
 * subclass and assigns each by name, doing nothing more. Reading inputs, toggling containers and
 * handling clicks all happen in callers.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.briderix.pie.ui.auth.IdentifyingCodeLayout;

/**
 * Views of layout/fragment_login that have ids, as bound by LoginPageBinding.
 */
public abstract class LoginPageBindingBase extends ViewDataBinding {
    /**
     * btnSubmit and editOk are both Buttons and differ only in name and argument position.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayoutCompat p6;
    @NonNull
    public final EditText editMima;
    @NonNull
    public final EditText editCode;
    @NonNull
    public final Button editOk;
    @NonNull
    public final EditText editZh;
    @NonNull
    public final EditText q4;
    @NonNull
    public final TextView getPassword;
    /**
     * Typed as IdentifyingCodeLayout from ui.auth, so callers reach that view's own methods
     * without a cast.
     */
    @NonNull
    public final IdentifyingCodeLayout identifyingCode;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final ImageView a6t;
    @NonNull
    public final ImageView a72;
    @NonNull
    public final ImageView ivGameBTitleLeftBtn;
    /**
     * QQ login and WeChat login each appear as a LinearLayout, an ImageView and a TextView, so
     * each part can be shown, hidden or changed on its own.
     */
    @NonNull
    public final ImageView ivQQLogin;
    @NonNull
    public final ImageView ivWechatLogin;
    @NonNull
    public final LinearLayoutCompat keyboordLayout;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final LinearLayoutCompat layoutBackground;
    @NonNull
    public final LinearLayoutCompat ab6;
    @NonNull
    public final LinearLayoutCompat ac6;
    @NonNull
    public final LinearLayoutCompat adn;
    @NonNull
    public final LinearLayoutCompat layoutVerificationCode;
    @NonNull
    public final LinearLayoutCompat llPlay;
    @NonNull
    public final RelativeLayout aho;
    @NonNull
    public final LinearLayout llQQLogin;
    @NonNull
    public final LinearLayout llThirdLogin;
    @NonNull
    public final LinearLayout llThirdLoginTotal;
    @NonNull
    public final LinearLayout llWechatLogin;
    @NonNull
    public final LinearLayoutCompat aje;
    @NonNull
    public final LinearLayoutCompat normal;
    @NonNull
    public final LinearLayoutCompat b42;
    @NonNull
    public final LinearLayoutCompat b43;
    @NonNull
    public final ImageView b6q;
    @NonNull
    public final TextView tvAreaCode;
    @NonNull
    public final TextView bct;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvQQLogin;
    /**
     * Typed as CheckBox despite the tv prefix, so its state comes from isChecked rather than from
     * its text.
     */
    @NonNull
    public final CheckBox tvRemb;
    @NonNull
    public final TextView tvTitleBack;
    @NonNull
    public final TextView bmf;
    @NonNull
    public final TextView bmu;
    @NonNull
    public final TextView bnf;
    @NonNull
    public final TextView tvWechatLogin;
    @NonNull
    public final TextView txtPhone;
    /**
     * RoundedImageView from the makeramen library extends ImageView, so ordinary image setters
     * apply.
     */
    @NonNull
    public final RoundedImageView verificationCodeImage;
    /**
     * tvService and dxView close both the field list and the parameter list; their fully qualified
     * types are the same TextView and LinearLayoutCompat classes imported above.
     */
    @NonNull
    public final android.widget.TextView tvService;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat dxView;

    /**
     * Arguments bind by position, and this order differs from the field order in four places:
     * editCode before editMima, q4 before editZh, a72 then a6t then ivEye, and aho before llPlay.
     * The first three differences are between same-typed views, so a call written in field order
     * would still compile yet put the view meant for editCode into editMima.
     */
    protected LoginPageBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnSubmit,
        LinearLayoutCompat p6,
        EditText editCode,
        EditText editMima,
        Button editOk,
        EditText q4,
        EditText editZh,
        TextView getPassword,
        IdentifyingCodeLayout identifyingCode,
        ImageView a72,
        ImageView a6t,
        ImageView ivEye,
        ImageView ivGameBTitleLeftBtn,
        ImageView ivQQLogin,
        ImageView ivWechatLogin,
        LinearLayoutCompat keyboordLayout,
        LinearLayout layoutBack,
        LinearLayoutCompat layoutBackground,
        LinearLayoutCompat ab6,
        LinearLayoutCompat ac6,
        LinearLayoutCompat adn,
        LinearLayoutCompat layoutVerificationCode,
        RelativeLayout aho,
        LinearLayoutCompat llPlay,
        LinearLayout llQQLogin,
        LinearLayout llThirdLogin,
        LinearLayout llThirdLoginTotal,
        LinearLayout llWechatLogin,
        LinearLayoutCompat aje,
        LinearLayoutCompat normal,
        LinearLayoutCompat b42,
        LinearLayoutCompat b43,
        ImageView b6q,
        TextView tvAreaCode,
        TextView bct,
        TextView tvForget,
        TextView tvQQLogin,
        CheckBox tvRemb,
        TextView tvTitleBack,
        TextView bmf,
        TextView bmu,
        TextView bnf,
        TextView tvWechatLogin,
        TextView txtPhone,
        RoundedImageView verificationCodeImage
        , android.widget.TextView tvService
        , androidx.appcompat.widget.LinearLayoutCompat dxView) {
        // Fields are assigned by name, so reordering the field declarations is harmless; only the
        // parameter order is a contract with the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.p6 = p6;
        this.editMima = editMima;
        this.editCode = editCode;
        this.editOk = editOk;
        this.editZh = editZh;
        this.q4 = q4;
        this.getPassword = getPassword;
        this.identifyingCode = identifyingCode;
        this.ivEye = ivEye;
        this.a6t = a6t;
        this.a72 = a72;
        this.ivGameBTitleLeftBtn = ivGameBTitleLeftBtn;
        this.ivQQLogin = ivQQLogin;
        this.ivWechatLogin = ivWechatLogin;
        this.keyboordLayout = keyboordLayout;
        this.layoutBack = layoutBack;
        this.layoutBackground = layoutBackground;
        this.ab6 = ab6;
        this.ac6 = ac6;
        this.adn = adn;
        this.layoutVerificationCode = layoutVerificationCode;
        this.llPlay = llPlay;
        this.aho = aho;
        this.llQQLogin = llQQLogin;
        this.llThirdLogin = llThirdLogin;
        this.llThirdLoginTotal = llThirdLoginTotal;
        this.llWechatLogin = llWechatLogin;
        this.aje = aje;
        this.normal = normal;
        this.b42 = b42;
        this.b43 = b43;
        this.b6q = b6q;
        this.tvAreaCode = tvAreaCode;
        this.bct = bct;
        this.tvForget = tvForget;
        this.tvQQLogin = tvQQLogin;
        this.tvRemb = tvRemb;
        this.tvTitleBack = tvTitleBack;
        this.bmf = bmf;
        this.bmu = bmu;
        this.bnf = bnf;
        this.tvWechatLogin = tvWechatLogin;
        this.txtPhone = txtPhone;
        this.verificationCodeImage = verificationCodeImage;
        this.tvService = tvService;
        this.dxView = dxView;
    }
}
