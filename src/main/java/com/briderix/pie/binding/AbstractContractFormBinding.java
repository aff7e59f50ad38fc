/*
 * Gives typed access to the views with ids in fragment_complain. These are contact and reason
 * inputs, a RadioGroup with four RadioButton fields, picture images with an add button and
 * counter, descriptive texts, a time text and a submit button. A subclass supplies every reference
 * to the protected constructor, which passes the first three arguments to ViewDataBinding and then
 * assigns each final field once. The fields never change afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_complain that have ids, as bound by ContractFormBinding.
 */
public abstract class AbstractContractFormBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText edtContract;
    @NonNull
    public final EditText edtReason;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgFirst;
    @NonNull
    public final ImageView imgNext;
    @NonNull
    public final ImageView imgThird;
    @NonNull
    public final ImageView iv01;
    @NonNull
    public final ImageView iv02;
    /**
     * iv03 is a ConstraintLayout, not an ImageView like iv01 and iv02, so image calls cannot be
     * made on it directly.
     */
    @NonNull
    public final ConstraintLayout iv03;
    /**
     * LinearLayoutCompat is the appcompat version of LinearLayout.
     */
    @NonNull
    public final LinearLayoutCompat layoutImg;
    @NonNull
    public final RadioButton rbMail;
    @NonNull
    public final RadioButton rbQq;
    @NonNull
    public final RadioButton rbTel;
    @NonNull
    public final RadioButton rbWe;
    /**
     * A RadioGroup lets only one of its RadioButton children be checked at a time. rbMail, rbQq,
     * rbTel and rbWe give direct handles to individual buttons.
     */
    @NonNull
    public final RadioGroup rgContract;
    @NonNull
    public final TextView txtContractTitle;
    @NonNull
    public final TextView txtPicCounter;
    @NonNull
    public final TextView txtPicDesc;
    @NonNull
    public final TextView txtReasonDesc;
    @NonNull
    public final TextView txtReasonTitle;
    @NonNull
    public final View view7;
    @NonNull
    public final TextView txtTime;

    protected AbstractContractFormBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnSubmit,
        EditText edtContract,
        EditText edtReason,
        ImageView imgAdd,
        ImageView imgFirst,
        ImageView imgNext,
        ImageView imgThird,
        ImageView iv01,
        ImageView iv02,
        ConstraintLayout iv03,
        LinearLayoutCompat layoutImg,
        RadioButton rbMail,
        RadioButton rbQq,
        RadioButton rbTel,
        RadioButton rbWe,
        RadioGroup rgContract,
        TextView txtContractTitle,
        TextView txtPicCounter,
        TextView txtPicDesc,
        TextView txtReasonDesc,
        TextView txtReasonTitle,
        View view7,
        TextView txtTime) {
        // The super call comes first, as Java requires, so ViewDataBinding is ready before the
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtContract = edtContract;
        this.edtReason = edtReason;
        this.imgAdd = imgAdd;
        this.imgFirst = imgFirst;
        this.imgNext = imgNext;
        this.imgThird = imgThird;
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.iv03 = iv03;
        this.layoutImg = layoutImg;
        this.rbMail = rbMail;
        this.rbQq = rbQq;
        this.rbTel = rbTel;
        this.rbWe = rbWe;
        this.rgContract = rgContract;
        this.txtContractTitle = txtContractTitle;
        this.txtPicCounter = txtPicCounter;
        this.txtPicDesc = txtPicDesc;
        this.txtReasonDesc = txtReasonDesc;
        this.txtReasonTitle = txtReasonTitle;
        this.view7 = view7;
        this.txtTime = txtTime;
    }
}
