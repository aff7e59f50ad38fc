/*
 * Lets a user change their login password through three masked fields (old, new, confirm). The
 * fields are checked live as the user types and again when the confirm button is pressed, and only
 * a password that passes every rule is sent through ModifyPswViewModel. onCreate wires the screen
 * in a fixed order, because later steps read views and the isDisplay flag set by earlier ones.
 * While the new-password field has focus, a text watcher first asks updateStrengthTip for a
 * strength badge and then lets the rule checks overwrite the tip and hide the badges. A successful
 * reply logs the user out and opens the login screen, and the pending request is kept in
 * modifyDisposable so onDestroy can cancel it.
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

import io.reactivex.disposables.Disposable;

/**
 * One onClick handles the three eye icons, the back button and the confirm button, switching on
 * the clicked view's id.
 */
public class ModifyPSWActivity extends BaseActivity implements View.OnClickListener {

    private EditText oldPswEdit;
    private EditText newPswEdit;
    private EditText confirmPswEdit;
    private ModifyPswViewModel viewModel;
    private ImageView oldEyeIcon;
    private ImageView newEyeIcon;
    private ImageView confirmEyeIcon;
    /**
     * Read from the "isdisplay" extra and true by default. When false, the old-password row and
     * the forget-password text are made invisible, and an empty old password no longer blocks
     * submission.
     */
    private boolean isDisplay;
    private TextView forgetPswText;
    private LinearLayout oldLayout;
    private LinearLayout newLayout;
    private LinearLayout confirmLayout;
    private TextView confirmErrorText;
    private RelativeLayout newTipLayout;
    private TextView tipText;
    private MaterialButton strongButton;
    private MaterialButton mediumButton;

    /**
     * Each eye toggle flips one of these flags, and they start false, so the first tap on an icon
     * reveals that field's text.
     */
    private boolean oldPswVisible = false;
    private boolean newPswVisible = false;
    private boolean confirmPswVisible = false;
    /**
     * Set by send2server and disposed in onDestroy.
     */
    private Disposable modifyDisposable;

    /**
     * Moves the cursor after the last character. The eye toggles call it right after swapping the
     * transformation method, so the caret stays at the end of the re-rendered text.
     */
    public static void ReviseTextPosition(EditText edittext) {
        edittext.setSelection(edittext.getText().length());
    }

    /**
     * Does nothing for a null or empty hint, which leaves the layout's hint in place. Otherwise
     * the whole hint is wrapped in an AbsoluteSizeSpan, so only the hint's size changes and typed
     * text keeps the field's own size.
     */
    public void setEditTextHintWithSize(EditText editText, String hint, @Dimension(unit = Dimension.PX) int textSizePx) {
        if (!TextUtils.isEmpty(hint)) {
            SpannableString ss = new SpannableString(hint);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSizePx, true);
            // EXCLUSIVE_EXCLUSIVE from 0 to length covers every hint character and does not spread
            // to text inserted at either edge.
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(new SpannedString(ss));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_psw);
        // The order matters. initData sets viewModel and isDisplay before initListeners and
        // initTexts read isDisplay, and initViews fills the view fields the listeners attach to.
        // initListeners also assigns forgetPswText before initTexts appends the customer-service
        // link to it.
        initData();
        initViews();
        initListeners();
        initTexts();
    }

    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(ModifyPswViewModel.class);
        isDisplay = getIntent().getBooleanExtra("isdisplay", true);
    }

    @Override
    protected void onDestroy() {
        // The disposable is null if no request was ever sent. Disposing a live request stops its
        // callbacks from running against this destroyed screen.
        if (modifyDisposable != null) {
            modifyDisposable.dispose();
        }
        super.onDestroy();
    }

    protected void initViews() {
        oldEyeIcon = findViewById(R.id.img_pasold_eye);
        newEyeIcon = findViewById(R.id.img_pasw_eye);
        confirmEyeIcon = findViewById(R.id.img_pasw_confirm_eye);
        oldPswEdit = findViewById(R.id.edt_oldpsw);
        newPswEdit = findViewById(R.id.edt_newpsw);
        // The new and confirm hints both get a size of 13 through setEditTextHintWithSize, while
        // the old-password hint is left as the layout defines it.
        setEditTextHintWithSize(newPswEdit, getString(R.string.password_hint), 13);
        confirmPswEdit = findViewById(R.id.edt_confirmpsw);
        setEditTextHintWithSize(confirmPswEdit, getString(R.string.confirm_password_hint), 13);
        oldLayout = findViewById(R.id.layout_old);
        newLayout = findViewById(R.id.linearLayout1);
        confirmLayout = findViewById(R.id.linearLayout2);
        confirmErrorText = findViewById(com.briderix.pie.R.id.tv_confirm_error);
        newTipLayout = findViewById(com.briderix.pie.R.id.layout_password_tip);
        tipText = findViewById(com.briderix.pie.R.id.tv_password_tip);
        strongButton = findViewById(R.id.strong);
        mediumButton = findViewById(R.id.midium);

    }

    protected void initListeners() {
        oldEyeIcon.setOnClickListener(this);
        newEyeIcon.setOnClickListener(this);
        confirmEyeIcon.setOnClickListener(this);
        findViewById(com.briderix.pie.R.id.iv_back).setOnClickListener(this);
        findViewById(com.briderix.pie.R.id.btn_confirm).setOnClickListener(this);
        forgetPswText = findViewById(R.id.tv_foreget_psw);
        findViewById(R.id.tv_foreget_psw).setVisibility(isDisplay ? View.VISIBLE : View.INVISIBLE);
        // Each of the three fields accepts at most 18 characters, so the length checks in the
        // watcher and on submit see lengths from 0 to 18.
        oldPswEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        newPswEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        confirmPswEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        initFocusListeners();
        // The long-click handler returns true, so a long press on the forget-password text is
        // consumed and does nothing else.
        forgetPswText.setOnLongClickListener(ModifyPSWActivity::onForgetPswLongClick);
    }

    private void initFocusListeners() {
        oldPswEdit.setOnFocusChangeListener((view, b) -> onOldPswFocusChange(view, b));
        newPswEdit.setOnFocusChangeListener((view, b) -> onNewPswFocusChange(view, b));
        confirmPswEdit.setOnFocusChangeListener((view, b) -> onConfirmPswFocusChange(view, b));
    }

    private void onOldPswFocusChange(View view, boolean b) {
        if (b) {
            oldLayout.setBackgroundResource(R.drawable.shape_edt_focus);
        } else {
            oldLayout.setBackgroundResource(R.drawable.shape_edt_normal);
        }
    }

    /**
     * On gaining focus, the row is highlighted, the strength tip is shown for any text already
     * present, and a live rule watcher is added. On losing focus, the normal background returns
     * and the whole tip block is hidden, so the tip only appears while this field is focused.
     */
    private void onNewPswFocusChange(View view, boolean b) {
        if (b) {
            newLayout.setBackgroundResource(R.drawable.shape_edt_focus);
            updateStrengthTip(newPswEdit.getText().toString());
            addNewPswWatcher();
        } else {
            newLayout.setBackgroundResource(R.drawable.shape_edt_normal);
            newTipLayout.setVisibility(View.GONE);
        }
    }

    private void onConfirmPswFocusChange(View view, boolean b) {
        if (b) {
            confirmLayout.setBackgroundResource(R.drawable.shape_edt_focus);
            addConfirmPswWatcher();
        } else {
            confirmLayout.setBackgroundResource(R.drawable.shape_edt_normal);
            // The mismatch message is hidden on blur and shown again only when the watcher runs on
            // the next edit of the confirm field.
            confirmErrorText.setVisibility(View.GONE);
        }
    }

    private void addNewPswWatcher() {
        newPswEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. updateStrengthTip goes first and the checks below then
                // overwrite its result, so a rule violation hides both badges even when the
                // checker rated the text STRONG or MIDIUM.
                updateStrengthTip(newPswEdit.getText().toString());
                // The checks use the trimmed text, while updateStrengthTip above received the
                // untrimmed text. The first matching branch wins, in the same order the confirm
                // button uses.
                String newPwd = newPswEdit.getText().toString().trim();
                if (!newPwd.isEmpty()) {
                    // Fewer than 8 characters after trimming, such as "abc1234" with 7, shows only
                    // the length tip.
                    if (newPwd.length() < 8) {
                        tipText.setVisibility(View.VISIBLE);
                        tipText.setText(getString(R.string.password_less_tip));
                        strongButton.setVisibility(View.GONE);
                        mediumButton.setVisibility(View.GONE);
                    } else if (newPwd.length() >= 8 && newPwd.equals(AppGlobals.globe.getUser().getUserName())) {
                        tipText.setVisibility(View.VISIBLE);
                        tipText.setText(getString(R.string.password_same_username_tip));
                        strongButton.setVisibility(View.GONE);
                        mediumButton.setVisibility(View.GONE);
                    } else if (newPwd.length() >= 8 && PasswordRules.hasRepeatedChars(newPwd, 5)) {
                        tipText.setVisibility(View.VISIBLE);
                        tipText.setText(getString(R.string.password_repeat_char_num_tip));
                        strongButton.setVisibility(View.GONE);
                        mediumButton.setVisibility(View.GONE);
                    } else if (newPwd.length() >= 8 && PasswordStrengthChecker.isCommonPassword(newPwd)) {
                        tipText.setVisibility(View.VISIBLE);
                        tipText.setText(getString(R.string.password_has_library_tip));
                        strongButton.setVisibility(View.GONE);
                        mediumButton.setVisibility(View.GONE);
                    } else if (((PasswordRules.hasDigit(newPwd) && !PasswordRules.hasLowerCase(newPwd) && !PasswordRules.hasUpperCase(newPwd) && !PasswordRules.hasSpecialChar(newPwd))
                            || (!PasswordRules.hasDigit(newPwd) && (PasswordRules.hasLowerCase(newPwd) || PasswordRules.hasUpperCase(newPwd)) && !PasswordRules.hasSpecialChar(newPwd))
                            || (!PasswordRules.hasDigit(newPwd) && !PasswordRules.hasLowerCase(newPwd) && !PasswordRules.hasUpperCase(newPwd) && PasswordRules.hasSpecialChar(newPwd))
                            || (PasswordRules.hasDigit(newPwd) && PasswordRules.hasLowerCase(newPwd) && !PasswordRules.hasUpperCase(newPwd) && !PasswordRules.hasSpecialChar(newPwd))
                            || (PasswordRules.hasDigit(newPwd) && !PasswordRules.hasLowerCase(newPwd) && PasswordRules.hasUpperCase(newPwd) && !PasswordRules.hasSpecialChar(newPwd)))
                            && newPwd.length() >= 8) {
                        // too few kinds of characters mixed together
                        tipText.setVisibility(View.VISIBLE);
                        // Examples: "abcdefgh" has letters only and hits the second clause, and
                        // "abc12345" has only digits and lowercase and hits the fourth. "Abc12345"
                        // has digits, lowercase and uppercase and fails all five clauses, as does
                        // "abc!@#$%" with lowercase and special characters.
                        tipText.setText(getString(R.string.password_mix_suggest_tip));
                        strongButton.setVisibility(View.GONE);
                        mediumButton.setVisibility(View.GONE);
                    } else {
                        // All rules passed, so the tip text is hidden and the badge state chosen
                        // by updateStrengthTip is kept.
                        tipText.setVisibility(View.GONE);
                    }
                } else {
                    // Empty after trimming, so the tip block and tip text show again with whatever
                    // text they last held.
                    newTipLayout.setVisibility(View.VISIBLE);
                    tipText.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void addConfirmPswWatcher() {
        confirmPswEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Compares the raw, untrimmed texts and runs only when the confirm field changes,
                // so later edits to the new password do not refresh this message. The confirm
                // button compares trimmed values instead.
                if (confirmPswEdit.getText().toString().equals(newPswEdit.getText().toString())) {
                    confirmErrorText.setVisibility(View.GONE);
                } else {
                    confirmErrorText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void updateStrengthTip(String password) {
        // The tip block is made visible first, and the branches below only pick which of the
        // strong badge, the medium badge and the tip text are shown.
        newTipLayout.setVisibility(View.VISIBLE);
        // At 8 characters or more, the checker's verdict decides: STRONG shows only the strong
        // badge, MIDIUM only the medium badge, and EASY only the tip text.
        if (password.length() >= 8) {
            switch (PasswordStrengthChecker.checkStrength(password)) {
                case STRONG:
                    strongButton.setVisibility(View.VISIBLE);
                    mediumButton.setVisibility(View.GONE);
                    tipText.setVisibility(View.GONE);
                    break;
                case MIDIUM:
                    strongButton.setVisibility(View.GONE);
                    mediumButton.setVisibility(View.VISIBLE);
                    tipText.setVisibility(View.GONE);
                    break;
                case EASY:
                    strongButton.setVisibility(View.GONE);
                    mediumButton.setVisibility(View.GONE);
                    tipText.setVisibility(View.VISIBLE);
                    break;
                // Any other verdict leaves all three views unchanged.
                default:
                    break;
            }
        } else if (password.length() >= 0 && password.length() <= 7) {
            strongButton.setVisibility(View.GONE);
            mediumButton.setVisibility(View.GONE);
            tipText.setVisibility(View.VISIBLE);
        }
    }

    protected void initTexts() {
        TextView title = findViewById(com.briderix.pie.R.id.tv_title);
        // The old-password row uses INVISIBLE rather than GONE, so its space stays in the layout.
        title.setText("登录密码修改");
        oldLayout.setVisibility(isDisplay ? View.VISIBLE : View.INVISIBLE);


        // The link text is appended after whatever text forgetPswText already holds from the
        // layout.
        SpannableString ss = new SpannableString("联系客服");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Navigator.startActivity(ModifyPSWActivity.this, CustomerServiceActivity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super keeps the default link drawing, and only the color is then replaced with
                // R.color.blue.
                ds.setColor(ContextCompat.getColor(ModifyPSWActivity.this, R.color.blue));
            }
        }, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        forgetPswText.append(ss);
        // LinkMovementMethod routes taps on the text to the ClickableSpan. Without it, the span is
        // drawn but onClick never runs.
        forgetPswText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_pasold_eye:
                // All three eye cases follow one pattern: flip the flag and swap the icon. Each
                // then switches between plain text (HideReturnsTransformationMethod) and masked
                // text (PasswordTransformationMethod) and moves the cursor to the end.
                oldPswVisible = !oldPswVisible;
                if (oldPswVisible) {
                    oldEyeIcon.setImageDrawable(getResources().getDrawable(R.drawable.skin_eye_open));
                    oldPswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    oldEyeIcon.setImageDrawable(getResources().getDrawable(R.drawable.skin_eye_close));
                    oldPswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ReviseTextPosition(oldPswEdit);
                break;
            case R.id.img_pasw_eye:
                newPswVisible = !newPswVisible;
                if (newPswVisible) {
                    newEyeIcon.setImageDrawable(getResources().getDrawable(R.drawable.skin_eye_open));
                    newPswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    newEyeIcon.setImageDrawable(getResources().getDrawable(R.drawable.skin_eye_close));
                    newPswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ReviseTextPosition(newPswEdit);
                break;
            case R.id.img_pasw_confirm_eye:
                confirmPswVisible = !confirmPswVisible;
                if (confirmPswVisible) {
                    confirmEyeIcon.setImageDrawable(getResources().getDrawable(R.drawable.skin_eye_open));
                    confirmPswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    confirmEyeIcon.setImageDrawable(getResources().getDrawable(R.drawable.skin_eye_close));
                    confirmPswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ReviseTextPosition(confirmPswEdit);
                break;
            case R.id.tv_foreget_psw:
                Navigator.startActivity(this, CustomerServiceActivity.class);
                break;
            case com.briderix.pie.R.id.iv_back:
                finish();
                break;
            case com.briderix.pie.R.id.btn_confirm:
                // All three values are trimmed before checking, so surrounding spaces never count
                // toward the 8-character minimum and are not sent.
                String oldPsw = oldPswEdit.getText().toString().trim();
                String newPsw = newPswEdit.getText().toString().trim();
                String confirmPsw = confirmPswEdit.getText().toString().trim();
                // An empty old password is rejected only when the old-password row is displayed.
                // When isDisplay is false, an empty string goes on to send2server.
                if ("".equals(oldPsw) && isDisplay) {
                    ToastUtils2.show(getString(R.string.please_input_old_password));
                    break;
                }
                // Follows the same rule order as the live watcher and adds a final match check.
                // Only the first failing rule produces a toast, and nothing is sent unless every
                // branch passes.
                if (newPsw.length() < 8) {
                    ToastUtils2.show(getString(R.string.password_less_tip));
                } else if (newPsw.length() >= 8 && newPsw.equals(AppGlobals.globe.getUser().getUserName())) {
                    ToastUtils2.show(getString(R.string.password_same_username_tip));
                } else if (newPsw.length() >= 8 && PasswordRules.hasRepeatedChars(newPsw, 5)) {
                    ToastUtils2.show(getString(R.string.password_repeat_char_num_tip));
                } else if (newPsw.length() >= 8 && PasswordStrengthChecker.isCommonPassword(newPsw)) {
                    ToastUtils2.show(getString(R.string.password_has_library_tip));
                } else if (((PasswordRules.hasDigit(newPsw) && !PasswordRules.hasLowerCase(newPsw) && !PasswordRules.hasUpperCase(newPsw) && !PasswordRules.hasSpecialChar(newPsw))
                        || (!PasswordRules.hasDigit(newPsw) && (PasswordRules.hasLowerCase(newPsw) || PasswordRules.hasUpperCase(newPsw)) && !PasswordRules.hasSpecialChar(newPsw))
                        || (!PasswordRules.hasDigit(newPsw) && !PasswordRules.hasLowerCase(newPsw) && !PasswordRules.hasUpperCase(newPsw) && PasswordRules.hasSpecialChar(newPsw))
                        || (PasswordRules.hasDigit(newPsw) && PasswordRules.hasLowerCase(newPsw) && !PasswordRules.hasUpperCase(newPsw) && !PasswordRules.hasSpecialChar(newPsw))
                        || (PasswordRules.hasDigit(newPsw) && !PasswordRules.hasLowerCase(newPsw) && PasswordRules.hasUpperCase(newPsw) && !PasswordRules.hasSpecialChar(newPsw)))
                        && newPsw.length() >= 8) {
                    ToastUtils2.show(getString(R.string.password_mix_suggest_tip));
                } else if (!confirmPsw.equals(newPsw)) {
                    // Reached only after the new password has passed every rule, and the trimmed
                    // confirm text must equal it exactly.
                    ToastUtils2.show(getString(R.string.input_two_different_hint));
                } else {
                    send2server(oldPsw, newPsw);
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    public void send2server(String oldPsw, String newPsw) {
        // The loading indicator is shown before subscribing, and onModifyResult and onModifyError
        // each dismiss it.
        showLoading(true, true);
        // The subscription is kept so it can be disposed when the screen is destroyed. Both
        // callbacks dismiss the loading indicator.
        modifyDisposable = viewModel.modifyPassword(oldPsw, newPsw).subscribe(
                response -> {
                    onModifyResult(newPsw, response);
                },
                e -> {
                    onModifyError(e);
                });
    }

    private void onModifyResult(String newPsw, ApiResponse<EditPassword> response) throws Exception {
        // Dismissed first so the indicator goes away for both a success and a rejected status.
        dismissLoading();
        if (response.status()) {
            // The LogInInfo event carries the current username and the new password, and it is
            // built before onLogout is called.
            AppGlobals.globe.setEvent(new LogInInfo(AppGlobals.globe.getUser().getUserName(), newPsw));
            AppGlobals.globe.onLogout();
            Intent intent = new Intent(this, AuthActivity.class);
            Bundle bundle = new Bundle();
            // The key "01" carries AuthActivity.PAGE_LOGIN, and "tips" carries the success message
            // for the auth screen.
            bundle.putInt("01", AuthActivity.PAGE_LOGIN);
            intent.putExtras(bundle);
            intent.putExtra("tips", "修改成功");
            // Started with request code 1020. RESULT_OK is then set for the screen that opened
            // this one, and finish closes it.
            startActivityForResult(intent, 1020);
            setResult(RESULT_OK);
            finish();
        } else {
            // A false status keeps the user on this screen, shows the server's message as a toast
            // and leaves the fields unchanged.
            ToastUtils2.show(response.message());
        }
    }

    private void onModifyError(Throwable e) throws Exception {
        dismissLoading();
        // Request failures go to DialogHelper.toastError after the indicator is dismissed, and the
        // fields stay filled for another attempt.
        DialogHelper.toastError(e);
    }

    /**
     * Always returns true to mark the long press as handled.
     */
    private static boolean onForgetPswLongClick(View view) {
        return true;
    }
}
