/*
 * Lets the user set a new login password through two masked fields with eye toggles, live rule
 * feedback under the new-password field, and a submit action that repeats the same rule checks
 * before calling the view model. onCreate must run initViewModel, initViews, bindClickListeners
 * and initServiceLink in that order, because later steps read fields that earlier ones set. A
 * successful change records the user name and new password as a global event, logs out and opens
 * the login page. The skip controls instead ask the view model to skip the change and close the
 * screen on success.
 */
package com.briderix.pie.ui.user.securitycenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButton;
import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.arch.presentation.Navigator;
import com.briderix.pie.R;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.data.bean.securitycenter.EditPassword;
import com.briderix.pie.data.http.ApiResponse;
import com.briderix.pie.ui.auth.AuthActivity;
import com.briderix.pie.ui.auth.LogInInfo;
import com.briderix.pie.ui.game.PasswordStrengthChecker;
import com.briderix.pie.ui.user.faq.CustomerServiceActivity;
import com.briderix.pie.ui.user.securitycenter.viewmodel.ModifyPswViewModel;
import com.briderix.pie.utils.PasswordRules;
import com.briderix.pie.utils.tools.DialogHelper;

public class ChangePSWActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Flipped on each tap of the new-password eye icon; starts false to match a masked field.
     */
    private boolean newPswVisible = false;
    private boolean confirmPswVisible = false;
    private ImageView newPswEye;
    private ImageView confirmPswEye;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private LinearLayout newPswContainer;
    private LinearLayout confirmPswContainer;
    private TextView confirmErrorTip;
    /**
     * Holds the strength buttons and the tip text; hidden whenever the new-password field loses
     * focus.
     */
    private RelativeLayout newPswTipLayout;
    private TextView passwordTipText;
    private MaterialButton strengthStrong;
    private MaterialButton strengthMedium;
    private ImageView skipIcon;
    private TextView skipText;
    private TextView serviceLink;
    /**
     * Read from the "isdisplay" intent extra, defaulting to true, and decides whether the
     * forget-password link is visible or only invisible, keeping its space.
     */
    private boolean isForgetPswVisible;
    private ModifyPswViewModel mModifyPswViewModel;

    /**
     * Puts the cursor after the last character, used after a visibility toggle so typing continues
     * at the end.
     */
    public static void ReviseTextPosition(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /**
     * The true flag on AbsoluteSizeSpan makes the size dp, so 13 gives a 13dp hint whatever the
     * field's own text size is; a null or empty hint leaves the current hint untouched.
     */
    public void setEditTextHintWithSize(EditText editText, String hint, @Dimension int newSize) {
        if (!TextUtils.isEmpty(hint)) {
            SpannableString ss = new SpannableString(hint);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(newSize, true);
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Copied into an immutable SpannedString before being set as the hint.
            SpannedString ss2 = new SpannedString(ss);
            editText.setHint(ss2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        initViewModel();
        initViews();
        bindClickListeners();
        initServiceLink();
    }

    protected void initViewModel(){
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        mModifyPswViewModel = ViewModelProviders.of(this).get(ModifyPswViewModel.class);
        isForgetPswVisible = getIntent().getBooleanExtra("isdisplay", true);
    }

    protected void initViews(){
        newPswEye = findViewById(R.id.img_pasw_eye);
        confirmPswEye = findViewById(R.id.img_pasw_confirm_eye);
        newPasswordEdit = findViewById(R.id.edt_newpsw);
        // Both hints are drawn at 13dp rather than at the field's text size.
        setEditTextHintWithSize(newPasswordEdit, getString(R.string.password_hint), 13);
        confirmPasswordEdit = findViewById(R.id.edt_confirmpsw);
        setEditTextHintWithSize(confirmPasswordEdit, getString(R.string.confirm_password_hint), 13);
        newPswContainer = findViewById(R.id.linearLayout1);
        confirmPswContainer = findViewById(R.id.linearLayout2);
        confirmErrorTip = (TextView) findViewById(com.briderix.pie.R.id.aqo);
        newPswTipLayout = (RelativeLayout) findViewById(com.briderix.pie.R.id.aqn);
        passwordTipText = (TextView) findViewById(com.briderix.pie.R.id.b6e);
        strengthStrong = (MaterialButton) findViewById(R.id.strong);
        strengthMedium = (MaterialButton) findViewById(R.id.midium);
        skipIcon = (ImageView) findViewById(com.briderix.pie.R.id.b6q);
        // Both skip controls are made visible and send the same skipPasswordChange request, each
        // with its own pair of handlers.
        skipIcon.setVisibility(View.VISIBLE);
        skipIcon.setOnClickListener(v -> onSkipIconClick(v));
        skipText = (TextView) findViewById(com.briderix.pie.R.id.bmf);
        skipText.setVisibility(View.VISIBLE);
        skipText.setText("跳过");
        skipText.setOnClickListener(v -> onSkipTextClick(v));
    }

    /**
     * 跳过图标的点击事件
     * @param v 控件
     */
    private void onSkipIconClick(View v) {
        // The outcome decides whether the screen closes: a true status finishes it, otherwise the
        // server message is shown as a toast.
        mModifyPswViewModel.skipPasswordChange().subscribe(response -> onIconSkipSuccess(response),
                error -> onIconSkipError(error));
    }

    private void onIconSkipSuccess(ApiResponse response) throws Exception {
        dismissLoading();
        if (response.status()) {
            finish();
        } else {
            ToastUtils2.show(response.message());
        }
    }
    /**
     * Errors only clear the loading indicator; the screen stays open and no message is shown.
     */
    private void onIconSkipError(Throwable error) throws Exception {
        dismissLoading();
    }

    /**
     * 跳过文字的点击事件
     * @param v 控件
     */
    private void onSkipTextClick(View v) {
        // Same flow as the skip icon.
        mModifyPswViewModel.skipPasswordChange().subscribe(response -> onTextSkipSuccess(response),
                error -> onTextSkipError(error));
    }

    private void onTextSkipSuccess(ApiResponse response) throws Exception {
        dismissLoading();
        if (response.status()) {
            finish();
        } else {
            ToastUtils2.show(response.message());
        }
    }
    private void onTextSkipError(Throwable error) throws Exception {
        dismissLoading();
    }

    /**
     * Must run after initViews, since it uses the eye views and edit texts, and before
     * initServiceLink, which appends to the serviceLink assigned here.
     */
    protected void bindClickListeners(){
        newPswEye.setOnClickListener(this);
        confirmPswEye.setOnClickListener(this);
        findViewById(com.briderix.pie.R.id.a_w).setOnClickListener(this);
        findViewById(com.briderix.pie.R.id.i0).setOnClickListener(this);
        serviceLink = findViewById(R.id.tv_foreget_psw);
        findViewById(R.id.tv_foreget_psw).setVisibility(isForgetPswVisible ? View.VISIBLE : View.INVISIBLE);
        // Both fields accept at most 18 characters; with the 8-character minimum checked
        // elsewhere, an accepted password is 8 to 18 characters after trimming.
        newPasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        confirmPasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        setFocusListeners();
        // The listener returns true, consuming the long press so the view performs no further
        // long-click handling.
        serviceLink.setOnLongClickListener(v -> onForgetPswLongClick(v));
    }

    private static boolean onForgetPswLongClick(View v) {
        return true;
    }

    /**
     * 设置获取焦点的事件
     */
    private void setFocusListeners() {
        newPasswordEdit.setOnFocusChangeListener((v, hasFocus) -> onNewPswFocusChanged(v, hasFocus));
        confirmPasswordEdit.setOnFocusChangeListener((v, hasFocus) -> onConfirmFocusChanged(v, hasFocus));
    }

    /**
     * Gaining focus highlights the field, refreshes the indicator for text already typed and
     * attaches the input watcher; losing focus restores the normal background and hides the whole
     * tip area.
     */
    private void onNewPswFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            newPswContainer.setBackgroundResource(R.drawable.shape_edt_focus);
            updateStrengthIndicator(newPasswordEdit.getText().toString());
            addNewPswWatcher();
        } else {
            newPswContainer.setBackgroundResource(R.drawable.shape_edt_normal);
            newPswTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the confirm field; its mismatch tip is hidden when focus leaves.
     */
    private void onConfirmFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            confirmPswContainer.setBackgroundResource(R.drawable.shape_edt_focus);
            addConfirmWatcher();
        } else {
            confirmPswContainer.setBackgroundResource(R.drawable.shape_edt_normal);
            confirmErrorTip.setVisibility(View.GONE);
        }
    }

    /**
     * 监听新密码输入通知
     */
    private void addNewPswWatcher() {
        newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The strength indicator is refreshed first, then the rule checks below may hide
                // both strength buttons and show a specific tip, so a rule tip overrides the
                // strength result.
                updateStrengthIndicator(newPasswordEdit.getText().toString());
                // Trimmed, matching the trimming done on submit.
                String mViewPasswordOne = newPasswordEdit.getText().toString().trim();
                // Checks run in a fixed order and the first match sets the tip: length, equal to
                // the user name, repeated characters, common password, then character mix. For
                // example "abc12" (5 characters) stops at the too-short tip.
                if (!mViewPasswordOne.isEmpty()) {
                    if (mViewPasswordOne.length() < 8) {
                        passwordTipText.setVisibility(View.VISIBLE);
                        passwordTipText.setText(getString(R.string.password_less_tip));
                        strengthStrong.setVisibility(View.GONE);
                        strengthMedium.setVisibility(View.GONE);
                    } else if (mViewPasswordOne.length() >= 8 && mViewPasswordOne.equals(AppGlobals.globe.getUser().getUserName())) {
                        passwordTipText.setVisibility(View.VISIBLE);
                        passwordTipText.setText(getString(R.string.password_same_username_tip));
                        strengthStrong.setVisibility(View.GONE);
                        strengthMedium.setVisibility(View.GONE);
                    } else if (mViewPasswordOne.length() >= 8 && PasswordRules.hasRepeatedChars(mViewPasswordOne, 5)) {
                        passwordTipText.setVisibility(View.VISIBLE);
                        passwordTipText.setText(getString(R.string.password_repeat_char_num_tip));
                        strengthStrong.setVisibility(View.GONE);
                        strengthMedium.setVisibility(View.GONE);
                    } else if (mViewPasswordOne.length() >= 8 && PasswordStrengthChecker.isCommonPassword(mViewPasswordOne)) {
                        passwordTipText.setVisibility(View.VISIBLE);
                        passwordTipText.setText(getString(R.string.password_has_library_tip));
                        strengthStrong.setVisibility(View.GONE);
                        strengthMedium.setVisibility(View.GONE);
                    } else if ((PasswordRules.hasDigit(mViewPasswordOne) && !PasswordRules.hasUpperCase(mViewPasswordOne) && !PasswordRules.hasLowerCase(mViewPasswordOne) && !PasswordRules.hasSpecialChar(mViewPasswordOne))
                            || (!PasswordRules.hasDigit(mViewPasswordOne) && (PasswordRules.hasUpperCase(mViewPasswordOne) || PasswordRules.hasLowerCase(mViewPasswordOne)) && !PasswordRules.hasSpecialChar(mViewPasswordOne))
                            || (!PasswordRules.hasDigit(mViewPasswordOne) && !PasswordRules.hasUpperCase(mViewPasswordOne) && !PasswordRules.hasLowerCase(mViewPasswordOne) && PasswordRules.hasSpecialChar(mViewPasswordOne))
                            || (PasswordRules.hasDigit(mViewPasswordOne) && PasswordRules.hasUpperCase(mViewPasswordOne) && !PasswordRules.hasLowerCase(mViewPasswordOne) && !PasswordRules.hasSpecialChar(mViewPasswordOne))
                            || (PasswordRules.hasDigit(mViewPasswordOne) && !PasswordRules.hasUpperCase(mViewPasswordOne) && PasswordRules.hasLowerCase(mViewPasswordOne) && !PasswordRules.hasSpecialChar(mViewPasswordOne))
                            && mViewPasswordOne.length() >= 8) {
                        // Reached when the character-kind checks report only one kind (digits,
                        // letters, or special characters alone) or digits with letters of one case
                        // and no special character; length is at least 8 here, since shorter text
                        // took the first branch. For example, a value where only hasDigit and
                        // hasLowerCase report true matches the last clause.
                        passwordTipText.setVisibility(View.VISIBLE);
                        passwordTipText.setText(getString(R.string.password_mix_suggest_tip));
                        strengthStrong.setVisibility(View.GONE);
                        strengthMedium.setVisibility(View.GONE);
                    } else {
                        // A password that passes every rule keeps only the strength button set by
                        // updateStrengthIndicator.
                        passwordTipText.setVisibility(View.GONE);
                    }
                } else {
                    // Empty text keeps the tip area open with the tip text shown and no strength
                    // button.
                    newPswTipLayout.setVisibility(View.VISIBLE);
                    passwordTipText.setVisibility(View.VISIBLE);
                    strengthStrong.setVisibility(View.GONE);
                    strengthMedium.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 监听确认密码输入通知
     */
    private void addConfirmWatcher() {
        confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the untrimmed text on every edit, while the submit check compares
                // trimmed values.
                if (confirmPasswordEdit.getText().toString().equals(newPasswordEdit.getText().toString())) {
                    confirmErrorTip.setVisibility(View.GONE);
                } else {
                    confirmErrorTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Always opens the tip area. With 8 or more characters PasswordStrengthChecker picks a level:
     * STRONG or MIDIUM shows its own button, EASY shows the tip text. With 0 to 7 characters both
     * buttons are hidden and the tip text is shown.
     */
    private void updateStrengthIndicator(String password) {
        newPswTipLayout.setVisibility(View.VISIBLE);
        if (password.length() >= 8) {
            switch (PasswordStrengthChecker.checkStrength(password)) {
                case STRONG:
                    strengthStrong.setVisibility(View.VISIBLE);
                    strengthMedium.setVisibility(View.GONE);
                    passwordTipText.setVisibility(View.GONE);
                    break;
                case MIDIUM:
                    strengthStrong.setVisibility(View.GONE);
                    strengthMedium.setVisibility(View.VISIBLE);
                    passwordTipText.setVisibility(View.GONE);
                    break;
                case EASY:
                    strengthStrong.setVisibility(View.GONE);
                    strengthMedium.setVisibility(View.GONE);
                    passwordTipText.setVisibility(View.VISIBLE);
            }
        } else if (password.length() >= 0 && password.length() <= 7) {
            strengthStrong.setVisibility(View.GONE);
            strengthMedium.setVisibility(View.GONE);
            passwordTipText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the screen title, then appends a clickable span to serviceLink's existing text, so
     * serviceLink must already be assigned by bindClickListeners.
     */
    protected void initServiceLink(){
        TextView textView = findViewById(com.briderix.pie.R.id.bmd);
        textView.setText("登录密码修改");
        SpannableString sp = new SpannableString("联系客服");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Applies R.color.blue after the default link styling, so the span takes that
                // color.
                int color = ContextCompat.getColor(ChangePSWActivity.this, R.color.blue);
                ds.setColor(color);
            }

            @Override
            public void onClick(View widget) {
                Navigator.startActivity(ChangePSWActivity.this, CustomerServiceActivity.class);
            }
        };
        // The span covers the whole appended text, so a tap anywhere on it opens
        // CustomerServiceActivity.
        sp.setSpan(clickableSpan, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字按钮的可点击文本
        serviceLink.append(sp);
        //开启点击
        serviceLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // Each eye branch flips its flag, then swaps the icon and the transformation method
        // together so the icon always matches the masking.
        switch (v.getId()) {
            case R.id.img_pasw_eye:
                newPswVisible = !newPswVisible;
                if (newPswVisible) {
                    newPswEye.setImageDrawable(getResources().getDrawable(R.drawable.skin_eye_open));
                    // HideReturnsTransformationMethod shows the characters;
                    // PasswordTransformationMethod masks them.
                    newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    newPswEye.setImageDrawable(getResources().getDrawable(R.drawable.skin_eye_close));
                    newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end.
                ReviseTextPosition(newPasswordEdit);
                break;

            case R.id.img_pasw_confirm_eye:
                confirmPswVisible = !confirmPswVisible;
                if (confirmPswVisible) {
                    confirmPswEye.setImageDrawable(getResources().getDrawable(R.drawable.skin_eye_open));
                    confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    confirmPswEye.setImageDrawable(getResources().getDrawable(R.drawable.skin_eye_close));
                    confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ReviseTextPosition(confirmPasswordEdit);
                break;

            case com.briderix.pie.R.id.a_w://返回
                finish();
                break;

            case com.briderix.pie.R.id.i0://确定
                // Both values are trimmed, then checked in the same order as the live watcher; the
                // first failing check shows its toast and nothing is sent. For example "abcdefg"
                // (7 characters) stops at the first toast.
                final String newpsw = newPasswordEdit.getText().toString().trim();
                String commitConfirm_code_num = confirmPasswordEdit.getText().toString().trim();
                if (newpsw.length() < 8) {
                    ToastUtils2.show(getString(R.string.password_less_tip));
                } else if (newpsw.length() >= 8 && newpsw.equals(AppGlobals.globe.getUser().getUserName())) {
                    ToastUtils2.show(getString(R.string.password_same_username_tip));
                } else if (newpsw.length() >= 8 && PasswordRules.hasRepeatedChars(newpsw, 5)) {
                    ToastUtils2.show(getString(R.string.password_repeat_char_num_tip));
                } else if (newpsw.length() >= 8 && PasswordStrengthChecker.isCommonPassword(newpsw)) {
                    ToastUtils2.show(getString(R.string.password_has_library_tip));
                } else if ((PasswordRules.hasDigit(newpsw) && !PasswordRules.hasUpperCase(newpsw) && !PasswordRules.hasLowerCase(newpsw) && !PasswordRules.hasSpecialChar(newpsw))
                        || (!PasswordRules.hasDigit(newpsw) && (PasswordRules.hasUpperCase(newpsw) || PasswordRules.hasLowerCase(newpsw)) && !PasswordRules.hasSpecialChar(newpsw))
                        || (!PasswordRules.hasDigit(newpsw) && !PasswordRules.hasUpperCase(newpsw) && !PasswordRules.hasLowerCase(newpsw) && PasswordRules.hasSpecialChar(newpsw))
                        || (PasswordRules.hasDigit(newpsw) && PasswordRules.hasUpperCase(newpsw) && !PasswordRules.hasLowerCase(newpsw) && !PasswordRules.hasSpecialChar(newpsw))
                        || (PasswordRules.hasDigit(newpsw) && !PasswordRules.hasUpperCase(newpsw) && PasswordRules.hasLowerCase(newpsw) && !PasswordRules.hasSpecialChar(newpsw))
                        && newpsw.length() >= 8) {
                    ToastUtils2.show(getString(R.string.password_mix_suggest_tip));
                } else if (!commitConfirm_code_num.equals(newpsw)) {
                    ToastUtils2.show(getString(R.string.input_two_different_hint));
                } else {
                    // Reached only when every rule passes and both trimmed values are equal.
                    send2server(newpsw);
                }
                break;
            case R.id.tv_foreget_psw:
                Navigator.startActivity(this, CustomerServiceActivity.class);
                break;

        }
    }

    /**
     * 发往服务器修改密码
     * @param newpsw 新密码
     */
    @SuppressLint("CheckResult")
    public void send2server(String newpsw){
        // Shows the loading indicator before the request; the response and error handlers both
        // dismiss it.
        showLoading(true,true);
        // The subscription is added to onDestroyComposite rather than left unreferenced.
        onDestroyComposite.add(mModifyPswViewModel.editPassword(newpsw).subscribe(response -> onPasswordChangeResponse(newpsw, response),
                error -> onPasswordChangeError(error)));
    }

    private void onPasswordChangeResponse(String newpsw, ApiResponse<EditPassword> response) throws Exception {
        dismissLoading();
        if(response.status()){
            // Reads the user name before onLogout runs and sends it with the new password in a
            // LogInInfo event.
            AppGlobals.globe.setEvent(new LogInInfo(AppGlobals.globe.getUser().getUserName(), newpsw));
            AppGlobals.globe.onLogout();
            Intent intent = new Intent(this, AuthActivity.class);
            Bundle bundler = new Bundle();
            // The "01" extra selects AuthActivity's login page and "tips" carries a success
            // message.
            bundler.putInt("01", AuthActivity.PAGE_LOGIN);
            intent.putExtras(bundler);
            intent.putExtra("tips", "修改成功");
            startActivityForResult(intent, 1020);
            // RESULT_OK is set before finish so the screen that started this one receives it.
            setResult(RESULT_OK);
            finish();
        } else {
            // A false status keeps the screen open and shows the server's message.
            ToastUtils2.show(response.message());
        }
    }

    private void onPasswordChangeError(Throwable error) throws Exception {
        dismissLoading();
        // Errors are passed to DialogHelper.toastError after the loading indicator is cleared.
        DialogHelper.toastError(error);
    }

}
