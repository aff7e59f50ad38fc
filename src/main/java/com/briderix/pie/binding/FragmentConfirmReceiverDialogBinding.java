/*
 * Keeps forty views of one dialog layout in public final fields so callers reach them directly
 * instead of looking each up: two buttons, twelve number-pad keys, six password slots, a web-style
 * prompt view, several text views and the containers around them. The class is abstract, and a
 * subclass builds it through the protected constructor. That constructor hands the binding
 * component, root view and local field count to ViewDataBinding and then stores each view under
 * the field of the same name. No method here reads or changes a view afterwards, so the fields
 * stay fixed for the life of the binding.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.QDWebView;

/**
 * Views of layout/fragment_confirm_receiver_dialog that have ids, as bound by WithdrawDialogBinding.
 */
public abstract class FragmentConfirmReceiverDialogBinding extends ViewDataBinding {
    /**
     * btnClose is a Button and is separate from the ImageView field ivClose at the end of the
     * class; the two are stored side by side and neither stands in for the other.
     */
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivHeader;
    /**
     * keyDelete is a FrameLayout, while the other eleven key fields are TextViews, so code that
     * loops over the keys and calls TextView methods such as getText must handle this one apart.
     */
    @NonNull
    public final FrameLayout keyDelete;
    /**
     * keyDot and keyZero to keyNine are declared, and taken by the constructor, in the order dot,
     * eight, five, four, nine, one, seven, six, three, two, zero, which is not numeric order; a
     * subclass has to pass its views in exactly this order.
     */
    @NonNull
    public final TextView keyDot;
    @NonNull
    public final TextView keyEight;
    @NonNull
    public final TextView keyFive;
    @NonNull
    public final TextView keyFour;
    @NonNull
    public final TextView keyNine;
    @NonNull
    public final TextView keyOne;
    @NonNull
    public final TextView keySeven;
    @NonNull
    public final TextView keySix;
    @NonNull
    public final TextView keyThree;
    @NonNull
    public final TextView keyTwo;
    @NonNull
    public final TextView keyZero;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final LinearLayout layoutKeyRoot;
    @NonNull
    public final ConstraintLayout layoutPassword;
    @NonNull
    public final ConstraintLayout layoutPay;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvMoney;
    /**
     * Despite the tv prefix, the field's type is the app's QDWebView, not a TextView, so TextView
     * calls such as setText do not apply to it.
     */
    @NonNull
    public final QDWebView tvPromptWithdrawal;
    @NonNull
    public final TextView txtAccount;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtAmountDesc;
    @NonNull
    public final TextView txtAccountValue;
    @NonNull
    public final TextView txtForgetPassword;
    /**
     * The six password slots run Five, Four, One, Six, Three, Two in both the fields and the
     * constructor, so code that fills them digit by digit has to pick each slot by name, not by
     * declaration position.
     */
    @NonNull
    public final TextView txtPasswordFive;
    @NonNull
    public final TextView txtPasswordFour;
    @NonNull
    public final TextView txtPasswordOne;
    @NonNull
    public final TextView txtPasswordSix;
    @NonNull
    public final TextView txtPasswordThree;
    @NonNull
    public final TextView txtPasswordTwo;
    @NonNull
    public final TextView txtSubject;
    @NonNull
    public final TextView txtPrompt;
    @NonNull
    public final TextView txtUpPassword;
    @NonNull
    public final View viewIgnored1;
    @NonNull
    public final android.widget.ImageView ivClose;

    protected FragmentConfirmReceiverDialogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnClose,
        Button btnConfirm,
        LinearLayout content,
        View divider,
        ImageView ivHeader,
        FrameLayout keyDelete,
        TextView keyDot,
        TextView keyEight,
        TextView keyFive,
        TextView keyFour,
        TextView keyNine,
        TextView keyOne,
        TextView keySeven,
        TextView keySix,
        TextView keyThree,
        TextView keyTwo,
        TextView keyZero,
        ConstraintLayout layoutContent,
        LinearLayout layoutKeyRoot,
        ConstraintLayout layoutPassword,
        ConstraintLayout layoutPay,
        TextView tvCountdown,
        TextView tvMoney,
        QDWebView tvPromptWithdrawal,
        TextView txtAccount,
        TextView txtAmount,
        TextView txtAmountDesc,
        TextView txtAccountValue,
        TextView txtForgetPassword,
        TextView txtPasswordFive,
        TextView txtPasswordFour,
        TextView txtPasswordOne,
        TextView txtPasswordSix,
        TextView txtPasswordThree,
        TextView txtPasswordTwo,
        TextView txtSubject,
        TextView txtPrompt,
        TextView txtUpPassword,
        View viewIgnored1
        , android.widget.ImageView ivClose) {
        // Java requires the super call before any field is set; it passes the component, the root
        // view and the count of observable local fields to ViewDataBinding, and the assignments
        // after it store only references to the given views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.content = content;
        this.divider = divider;
        this.ivHeader = ivHeader;
        this.keyDelete = keyDelete;
        this.keyDot = keyDot;
        this.keyEight = keyEight;
        this.keyFive = keyFive;
        this.keyFour = keyFour;
        this.keyNine = keyNine;
        this.keyOne = keyOne;
        this.keySeven = keySeven;
        this.keySix = keySix;
        this.keyThree = keyThree;
        this.keyTwo = keyTwo;
        this.keyZero = keyZero;
        this.layoutContent = layoutContent;
        this.layoutKeyRoot = layoutKeyRoot;
        this.layoutPassword = layoutPassword;
        this.layoutPay = layoutPay;
        this.tvCountdown = tvCountdown;
        this.tvMoney = tvMoney;
        this.tvPromptWithdrawal = tvPromptWithdrawal;
        this.txtAccount = txtAccount;
        this.txtAmount = txtAmount;
        this.txtAmountDesc = txtAmountDesc;
        this.txtAccountValue = txtAccountValue;
        this.txtForgetPassword = txtForgetPassword;
        this.txtPasswordFive = txtPasswordFive;
        this.txtPasswordFour = txtPasswordFour;
        this.txtPasswordOne = txtPasswordOne;
        this.txtPasswordSix = txtPasswordSix;
        this.txtPasswordThree = txtPasswordThree;
        this.txtPasswordTwo = txtPasswordTwo;
        this.txtSubject = txtSubject;
        this.txtPrompt = txtPrompt;
        this.txtUpPassword = txtUpPassword;
        this.viewIgnored1 = viewIgnored1;
        this.ivClose = ivClose;
    }
}
