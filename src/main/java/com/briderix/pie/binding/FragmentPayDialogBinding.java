/*
 * Keeps thirty-five views of a payment-style dialog layout in public final fields: twelve keypad
 * keys, six password slots, a QDWebView prompt, a close image and several text and layout views.
 * It shares those keypad, password and layout field names with
 * FragmentConfirmReceiverDialogBinding but has no buttons and adds txtBalance, txtTitle and
 * txtComment. The two classes do not share a type, so code written against one binding does not
 * accept the other. The protected constructor passes the binding basics to ViewDataBinding and
 * then stores each view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.QDWebView;

/**
 * Views of layout/fragment_pay_dialog that have ids, as bound by PayKeypadBinding.
 */
public abstract class FragmentPayDialogBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    /**
     * imgClose is an ImageView, the only close control here, since this binding has no Button
     * fields.
     */
    @NonNull
    public final ImageView imgClose;
    /**
     * keyDelete is a FrameLayout, while the other eleven keys are TextViews, so any loop that
     * calls TextView methods on all keys has to leave it out.
     */
    @NonNull
    public final FrameLayout keyDelete;
    /**
     * The eleven TextView keys are declared and taken in the order dot, eight, five, four, nine,
     * one, seven, six, three, two, zero, not in numeric order.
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
    /**
     * tvPromptWithdrawal is typed as the app's QDWebView, not as a TextView, so TextView calls do
     * not apply to it.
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
    public final TextView txtBalance;
    @NonNull
    public final TextView txtForgetPassword;
    /**
     * The password slots run Five, Four, One, Six, Three, Two; code that fills them in sequence
     * has to map each position to the slot by name.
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
    public final TextView txtTitle;
    @NonNull
    public final TextView txtUpPassword;
    @NonNull
    public final View viewIgnored1;
    /**
     * txtComment is the last field and the last constructor parameter, after viewIgnored1.
     */
    @NonNull
    public final android.widget.TextView txtComment;

    /**
     * Takes the three ViewDataBinding arguments and then thirty-five views by position. Long
     * TextView runs let a swapped pair compile unnoticed, and the order differs from
     * FragmentConfirmReceiverDialogBinding, so a call written for that class cannot be reused here
     * unchanged.
     */
    protected FragmentPayDialogBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View divider,
        ImageView imgClose,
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
        QDWebView tvPromptWithdrawal,
        TextView txtAccount,
        TextView txtAmount,
        TextView txtAmountDesc,
        TextView txtBalance,
        TextView txtForgetPassword,
        TextView txtPasswordFive,
        TextView txtPasswordFour,
        TextView txtPasswordOne,
        TextView txtPasswordSix,
        TextView txtPasswordThree,
        TextView txtPasswordTwo,
        TextView txtSubject,
        TextView txtTitle,
        TextView txtUpPassword,
        View viewIgnored1
        , android.widget.TextView txtComment) {
        // The super call has to come before the assignments, which store each given reference in
        // the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imgClose = imgClose;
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
        this.tvPromptWithdrawal = tvPromptWithdrawal;
        this.txtAccount = txtAccount;
        this.txtAmount = txtAmount;
        this.txtAmountDesc = txtAmountDesc;
        this.txtBalance = txtBalance;
        this.txtForgetPassword = txtForgetPassword;
        this.txtPasswordFive = txtPasswordFive;
        this.txtPasswordFour = txtPasswordFour;
        this.txtPasswordOne = txtPasswordOne;
        this.txtPasswordSix = txtPasswordSix;
        this.txtPasswordThree = txtPasswordThree;
        this.txtPasswordTwo = txtPasswordTwo;
        this.txtSubject = txtSubject;
        this.txtTitle = txtTitle;
        this.txtUpPassword = txtUpPassword;
        this.viewIgnored1 = viewIgnored1;
        this.txtComment = txtComment;
    }
}
