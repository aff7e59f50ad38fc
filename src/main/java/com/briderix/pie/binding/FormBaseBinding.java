/*
 * Holds final references to the id-bearing views of an account-opening form. These are three edit
 * texts, two check boxes, three MaterialButtons, layout containers and text views, plus a plain
 * View and a text view placed after the rest. A subclass resolves them from the inflated tree and
 * passes them through the protected constructor, which stores each one once. The class itself
 * attaches no listeners and sets no state on any view.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of layout/fragment_open_account_wechat that have ids, as bound by SetPasswordBinding2.
 */
public abstract class FormBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final MaterialButton easy;
    @NonNull
    public final EditText edtAgainpassword;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPassword;
    /**
     * Typed as CheckBox, so callers get its checked state and OnCheckedChangeListener without a
     * cast.
     */
    @NonNull
    public final CheckBox imgPaswConfirmEye;
    @NonNull
    public final CheckBox imgPaswEye;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final MaterialButton midium;
    @NonNull
    public final RelativeLayout rlStrength;
    @NonNull
    public final MaterialButton strong;
    @NonNull
    public final TextView textView67;
    @NonNull
    public final TextView textView68;
    @NonNull
    public final TextView tvStrength;
    /**
     * Declared only as View, so callers that need a concrete layout type must cast it themselves.
     */
    @NonNull
    public final android.view.View passwordFocusLayout;
    @NonNull
    public final android.widget.TextView tipsLess;

    /**
     * Parameter order is the contract with the subclass. The first sixteen views follow the field
     * order from btnSure to tvStrength, and passwordFocusLayout and tipsLess come last. A subclass
     * must pass them in exactly that sequence, because neighbouring parameters share types and a
     * swap would still compile.
     */
    protected FormBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnSure,
        MaterialButton easy,
        EditText edtAgainpassword,
        EditText edtName,
        EditText edtPassword,
        CheckBox imgPaswConfirmEye,
        CheckBox imgPaswEye,
        LinearLayout linearLayout,
        LinearLayout linearLayout2,
        LinearLayout linearLayout5,
        MaterialButton midium,
        RelativeLayout rlStrength,
        MaterialButton strong,
        TextView textView67,
        TextView textView68,
        TextView tvStrength
        , android.view.View passwordFocusLayout
        , android.widget.TextView tipsLess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.easy = easy;
        this.edtAgainpassword = edtAgainpassword;
        this.edtName = edtName;
        this.edtPassword = edtPassword;
        this.imgPaswConfirmEye = imgPaswConfirmEye;
        this.imgPaswEye = imgPaswEye;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout5 = linearLayout5;
        this.midium = midium;
        this.rlStrength = rlStrength;
        this.strong = strong;
        this.textView67 = textView67;
        this.textView68 = textView68;
        this.tvStrength = tvStrength;
        this.passwordFocusLayout = passwordFocusLayout;
        this.tipsLess = tipsLess;
    }
}
