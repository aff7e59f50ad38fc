/*
 * Holds public final references to twenty views of a dialog. They are two Buttons, a
 * ConstraintLayout, three EditTexts, three FrameLayouts, a Guideline, a RoundedImageView, three
 * LinearLayouts, five TextViews and one plain View. A subclass looks the views up and passes them
 * to the protected constructor, which only stores them. Nothing here reads or changes a view, so
 * any behaviour comes from the code that uses these fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout/dialog_confirm_info_alipay that have ids, as bound by AlipayWithdrawBinding.
 */
public abstract class AlipayFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ConstraintLayout dialogIos;
    @NonNull
    public final EditText edtAlipayAccount;
    @NonNull
    public final EditText edtAlipayName;
    @NonNull
    public final EditText edtAlipayNickname;
    @NonNull
    public final FrameLayout flAlipayAccount;
    @NonNull
    public final FrameLayout flAlipayNickname;
    @NonNull
    public final FrameLayout flBankName;
    /**
     * A Guideline is a ConstraintLayout helper that positions other views and draws nothing. It is
     * kept here like any other view that has an id.
     */
    @NonNull
    public final Guideline glVerticalCenter;
    @NonNull
    public final RoundedImageView imgQrCode;
    @NonNull
    public final LinearLayout llAlipay;
    @NonNull
    public final LinearLayout llAlipayTips;
    @NonNull
    public final LinearLayout llReceiptQrCode;
    @NonNull
    public final TextView tvUploadScreenshot;
    @NonNull
    public final TextView txtAlipayAccount;
    @NonNull
    public final TextView txtAlipayNickname;
    @NonNull
    public final TextView txtBankName;
    @NonNull
    public final TextView txtTitle;
    /**
     * view11 is typed as a plain View, so callers can use only View methods on it unless they
     * cast.
     */
    @NonNull
    public final View view11;

    /**
     * Twenty views of mixed types follow the three base arguments. Neighbours of the same type can
     * be swapped at the call site without a compile error: the three EditTexts, the three
     * FrameLayouts, or the TextViews. Keep this order matched to the subclass.
     */
    protected AlipayFormBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnNo,
        Button btnYes,
        ConstraintLayout dialogIos,
        EditText edtAlipayAccount,
        EditText edtAlipayName,
        EditText edtAlipayNickname,
        FrameLayout flAlipayAccount,
        FrameLayout flAlipayNickname,
        FrameLayout flBankName,
        Guideline glVerticalCenter,
        RoundedImageView imgQrCode,
        LinearLayout llAlipay,
        LinearLayout llAlipayTips,
        LinearLayout llReceiptQrCode,
        TextView tvUploadScreenshot,
        TextView txtAlipayAccount,
        TextView txtAlipayNickname,
        TextView txtBankName,
        TextView txtTitle,
        View view11) {
        // ViewDataBinding is initialised with the component, the root and the tracked-field count
        // before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.dialogIos = dialogIos;
        this.edtAlipayAccount = edtAlipayAccount;
        this.edtAlipayName = edtAlipayName;
        this.edtAlipayNickname = edtAlipayNickname;
        this.flAlipayAccount = flAlipayAccount;
        this.flAlipayNickname = flAlipayNickname;
        this.flBankName = flBankName;
        this.glVerticalCenter = glVerticalCenter;
        this.imgQrCode = imgQrCode;
        this.llAlipay = llAlipay;
        this.llAlipayTips = llAlipayTips;
        this.llReceiptQrCode = llReceiptQrCode;
        this.tvUploadScreenshot = tvUploadScreenshot;
        this.txtAlipayAccount = txtAlipayAccount;
        this.txtAlipayNickname = txtAlipayNickname;
        this.txtBankName = txtBankName;
        this.txtTitle = txtTitle;
        this.view11 = view11;
    }
}
