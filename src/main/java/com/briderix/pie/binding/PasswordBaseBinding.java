/*
 * Gives typed access to the thirty-eight id'd views of the pay dialog layout through public final
 * fields. The protected constructor fills them once from views a concrete subclass has already
 * looked up and cast. The fields cover: plain View dividers, ten TextViews named for digits plus
 * keyDot, a FrameLayout keyDelete, six txtPassword TextViews and an EditText, several
 * ConstraintLayout containers, and a QDWebView. Nothing here reads or changes the views; the class
 * only holds them.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.QDWebView;

/**
 * Views of layout/fragment_pay_new_dialog that have ids, as bound by PasswordInputBinding2.
 */
public abstract class PasswordBaseBinding extends ViewDataBinding {
    /**
     * divider, divider1, divider2 and viewIgnored1 are typed only as View, so no widget-specific
     * method is reachable on them without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final Button editOkView;
    @NonNull
    public final EditText editPasswordOne2;
    @NonNull
    public final ImageView imgClose;
    /**
     * keyDelete is a FrameLayout, unlike the other key fields, which are all TextViews.
     */
    @NonNull
    public final FrameLayout keyDelete;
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
    /**
     * layoutContent2 and layoutPassword2 are ConstraintLayouts separate from their unsuffixed
     * namesakes, each passed in its own argument.
     */
    @NonNull
    public final ConstraintLayout layoutContent2;
    @NonNull
    public final LinearLayout layoutKeyRoot;
    @NonNull
    public final ConstraintLayout layoutPassword;
    @NonNull
    public final ConstraintLayout layoutPassword2;
    @NonNull
    public final ConstraintLayout layoutPay;
    @NonNull
    public final TextView passwordName;
    /**
     * Despite the tv prefix, this field is a QDWebView, not a TextView.
     */
    @NonNull
    public final QDWebView tvPromptWithdrawal;
    @NonNull
    public final TextView txtForgetPassword;
    @NonNull
    public final TextView txtGetPassword;
    /**
     * The six txtPassword fields are separate TextViews, while editPasswordOne2 above is the only
     * EditText among the password views.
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
     * All 38 views come by position in alphabetical field order, not digit order: the key
     * arguments run keyEight, keyFive, keyFour, keyNine, keyOne and so on. A subclass must follow
     * this list exactly; swapping two same-typed arguments compiles but fills the wrong field.
     */
    protected PasswordBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View divider,
        View divider1,
        View divider2,
        Button editOkView,
        EditText editPasswordOne2,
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
        ConstraintLayout layoutContent2,
        LinearLayout layoutKeyRoot,
        ConstraintLayout layoutPassword,
        ConstraintLayout layoutPassword2,
        ConstraintLayout layoutPay,
        TextView passwordName,
        QDWebView tvPromptWithdrawal,
        TextView txtForgetPassword,
        TextView txtGetPassword,
        TextView txtPasswordFive,
        TextView txtPasswordFour,
        TextView txtPasswordOne,
        TextView txtPasswordSix,
        TextView txtPasswordThree,
        TextView txtPasswordTwo,
        TextView txtSubject,
        TextView txtTitle,
        TextView txtUpPassword,
        View viewIgnored1) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.editOkView = editOkView;
        this.editPasswordOne2 = editPasswordOne2;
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
        this.layoutContent2 = layoutContent2;
        this.layoutKeyRoot = layoutKeyRoot;
        this.layoutPassword = layoutPassword;
        this.layoutPassword2 = layoutPassword2;
        this.layoutPay = layoutPay;
        this.passwordName = passwordName;
        this.tvPromptWithdrawal = tvPromptWithdrawal;
        this.txtForgetPassword = txtForgetPassword;
        this.txtGetPassword = txtGetPassword;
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
    }
}
