/*
 * Holds final references to thirteen id-bearing views of one dialog: two Buttons, one EditText in
 * a FrameLayout, a RoundedImageView, four TextViews, a guideline, a ConstraintLayout and two plain
 * Views. It mirrors BankFormBaseBinding with one EditText instead of two and no LinearLayout. Its
 * protected constructor stores the views a subclass passes, in the declared order.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout/dialog_confirm_info_payment_qr that have ids, as bound by BankUploadBinding.
 */
public abstract class BankUploadBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ConstraintLayout dialogIos;
    /**
     * edtBankName is the one editable view in this binding.
     */
    @NonNull
    public final EditText edtBankName;
    @NonNull
    public final FrameLayout flBankName;
    @NonNull
    public final Guideline glVerticalCenter;
    @NonNull
    public final RoundedImageView imgQrCode;
    @NonNull
    public final TextView tvBankNameHint;
    @NonNull
    public final TextView tvUploadScreenshot;
    @NonNull
    public final TextView txtBankName;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final View view11;
    @NonNull
    public final View view22;

    /**
     * Swapping the two Buttons, the four TextViews or the two Views still compiles, so argument
     * order is the only thing that keeps each field on its intended view.
     */
    protected BankUploadBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnNo,
        Button btnYes,
        ConstraintLayout dialogIos,
        EditText edtBankName,
        FrameLayout flBankName,
        Guideline glVerticalCenter,
        RoundedImageView imgQrCode,
        TextView tvBankNameHint,
        TextView tvUploadScreenshot,
        TextView txtBankName,
        TextView txtTitle,
        View view11,
        View view22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.dialogIos = dialogIos;
        this.edtBankName = edtBankName;
        this.flBankName = flBankName;
        this.glVerticalCenter = glVerticalCenter;
        this.imgQrCode = imgQrCode;
        this.tvBankNameHint = tvBankNameHint;
        this.tvUploadScreenshot = tvUploadScreenshot;
        this.txtBankName = txtBankName;
        this.txtTitle = txtTitle;
        this.view11 = view11;
        this.view22 = view22;
    }
}
