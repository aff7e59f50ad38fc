/*
 * A six-digit PIN screen that serves three flows, chosen by the "type" extra: switching the device
 * lock on or off, unbinding a bank card, or setting or changing the fund password. Every completed
 * entry arrives in onOTPComplete, which dispatches by type and, for the password flow, by
 * hasPayPassword and needVerify. Changing an existing password first verifies the old one through
 * the view model. A global config flag then decides whether the user continues here or goes to
 * ModifyTradActivity, whose result returns over RxBus. A new password must be typed twice and
 * match before setPsw submits it, and failed requests clear the input through OtpClearHandler.
 */
package com.briderix.pie.ui.user.securitycenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.briderix.arch.rx.RxBus;
import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.arch.data.StoreUtils;
import com.briderix.pie.R;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.data.bean.payment.UserBankInfoUnbind;
import com.briderix.pie.data.bean.securitycenter.AddPayPassWord;
import com.briderix.pie.data.bean.securitycenter.EditPayPassWord;
import com.briderix.pie.data.bean.securitycenter.UserDeviceLock;
import com.briderix.pie.data.bean.securitycenter.VerifyPayPassword;
import com.briderix.pie.data.bean.user.QueryConfigInfo;
import com.briderix.pie.data.http.ApiResponse;
import com.briderix.pie.ui.user.faq.CustomerServiceActivity;
import com.briderix.pie.ui.user.securitycenter.viewmodel.ModifyPswViewModel;
import com.briderix.pie.utils.tools.DialogHelper;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import org.jetbrains.annotations.NotNull;

public class ModifyTradpsw extends BaseActivity implements View.OnClickListener {
    private OtpTextView otpView;
    private ModifyPswViewModel viewModel;
    private TextView tipView;
    private boolean isForget;
    /**
     * Boxed, but always assigned in initData before any listener can unbox it; forced to false in
     * forgot mode.
     */
    private Boolean hasPayPassword;
    private TextView forgetView;
    /**
     * True while the first of the two new-password entries is expected; reset to true after a
     * mismatch or a rejected edit.
     */
    private boolean awaitingFirstInput = true;
    /**
     * firstPsw keeps the first new-password entry for comparison; token is filled from the
     * CODE_VERIFIED bus event and sent with editPayPassword; type comes from the extras and may
     * become null if the bundle lacks the key.
     */
    private String firstPsw, token = "", type = "";
    private OtpClearHandler handler;
    /**
     * Stays true until the old password has been verified here or in ModifyTradActivity; while
     * true, completed entries go to submitVerify instead of handleSetPsw.
     */
    private boolean needVerify = true;
    /**
     * Old password digits kept after a successful verification and sent as originPsw; stays empty
     * if nothing was verified on this screen.
     */
    private String verifiedPsw = "";

    /**
     * Message what 100 clears the OTP boxes; the handler is created on the main thread in
     * onCreate, so the clear runs on a later pass of the main loop rather than inside the current
     * callback.
     */
    class OtpClearHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    otpView.setOTP("");
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifytradpsw);

        // Order matters: initData supplies viewModel, type and hasPayPassword, and initViews
        // supplies otpView, and both are used by bindListeners and updateTips.
        initData();
        initViews();
        bindListeners();
        updateTips();
    }

    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(ModifyPswViewModel.class);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            type = bundle.getString("type");
        }
        // Read once from the global user; later calls to setHasPayPassword do not update this
        // field, though setPsw re-reads the global value.
        hasPayPassword = AppGlobals.globe.getUser().getHasPayPassword() == 1;
        handler = new OtpClearHandler();
    }

    protected void initViews() {
        otpView = (OtpTextView) findViewById(R.id.eta_pwd);
        tipView = (TextView) findViewById(R.id.pwd_tv);
    }

    protected void bindListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        forgetView = (TextView) findViewById(R.id.tv_forget_tradpsw);
        forgetView.setOnClickListener(this);

        otpView.requestFocusOTP();
        otpView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }

            @Override
            public void onOTPComplete(String otp) {
                // The device-lock and password branches ignore the otp argument and re-read the
                // view; only the bank-card branch hashes the digits with MD5 before sending them.
                if ("deviceLock".equals(type)) {
                    submitDeviceLock();
                } else if ("bankManager".equals(type)) {
                    String md5Tps = StoreUtils.md5(otp);
                    unbindBankCard(md5Tps);
                } else {
                    if (hasPayPassword) {
                        if (needVerify) {
                            //发送验证旧的提交码
                            submitVerify();
                        } else {
                            //拿到验证旧密码之后的 验证码 再验证新的密码
                            handleSetPsw();
                        }
                    } else {
                        handleSetPsw();
                    }
                }
            }
        });

        forgetView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                return true;
            }
        });
    }


    protected void updateTips() {
        if (!TextUtils.isEmpty(type) && type.equals("deviceLock")) {
            //锁定新设备
            tipView.setText(AppGlobals.globe.getUser().getDeviceLockStatus() == 1 ? "请输入资金密码，解除设备锁" : "请输入资金密码，开启设备锁");
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText("设备锁");
            forgetView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(type) && type.equals("bankManager")) {
            //解绑银行卡
            tipView.setText("");
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText("");
            forgetView.setVisibility(View.VISIBLE);
        } else {
            // Re-read on every call; defaults to false when the extra is absent.
            isForget = getIntent().getBooleanExtra("isforget", false);
            // The forget link stays invisible only when the user has no password and is not in
            // forgot mode.
            forgetView.setVisibility((isForget || hasPayPassword) ? View.VISIBLE : View.INVISIBLE);
            if (isForget) { //忘记交易密码
                // In forgot mode the old-password check is skipped, so entries go straight into
                // the two-entry new-password flow.
                hasPayPassword = false;
            }
            if (hasPayPassword) { //有旧的密码
                tipView.setText("请输入旧的密码,以确认身份");
                TextView tv_title = findViewById(R.id.tv_title);
                tv_title.setText("");

            } else {  //没有旧的密码，需设置
                TextView tv_title = findViewById(R.id.tv_title);
                tv_title.setText("");
                tipView.setText("请设置资金密码,建议不要与银行卡取款密码相同");
            }
        }

        // Rebuilt on every updateTips call, replacing the link text set for each type above.
        SpannableString str = new SpannableString("忘记密码？联系客服");
        ClickableSpan span = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                showLoading();
                // Fetches the customer-service URL from the server config; an empty URL only shows
                // a toast.
                viewModel.queryConfigInfo().subscribe(response -> onSpanResponse(response), e -> onSpanFailure(e));
            }

            private void onSpanResponse(ApiResponse response) throws Exception {
                dismissLoading();
                if (response.status()) {
                    // The raw ApiResponse needs a cast to reach the config body.
                    QueryConfigInfo body = (QueryConfigInfo) response.getBody().getData();
                    String url = body.getCustomerServiceUrl();
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils2.show("地址不能为空");
                        return;
                    }
                    Intent intent = new Intent(ModifyTradpsw.this, CustomerServiceActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "");
                    ModifyTradpsw.this.startActivity(intent);
                } else {
                    ToastUtils2.show(response.message());
                }
            }

            private void onSpanFailure(Throwable e) throws Exception {
                dismissLoading();
                DialogHelper.toastError(e);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(ModifyTradpsw.this, R.color.blue));
            }
        };
        // The span covers the whole text, and LinkMovementMethod below is what routes touches to
        // it.
        str.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        forgetView.setText(str);
        forgetView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Reads the view rather than the listener's argument and sends only exactly six characters
     * after trimming.
     */
    private void submitVerify() {
        String otp = otpView.getOTP().trim();
        if (otp.length() == 6) {
            sendtoVerify(otp);
        }
    }

    public void sendtoVerify(String tps) {
        showLoading();
        viewModel.verifyPayPassword(tps).subscribe(this::onVerifyResponse, this::onVerifyFailure);
    }

    /**
     * On success with the SMS-code flag at 1, ModifyTradActivity takes over and needVerify stays
     * true until its CODE_VERIFIED event arrives; otherwise needVerify is cleared here and the
     * next entry starts the new-password flow. Code 2009 gets a dialog, and other failures get a
     * toast.
     */
    private void onVerifyResponse(ApiResponse<VerifyPayPassword> response) throws Exception {
        dismissLoading();
        if (response.status()) {
            if (AppGlobals.globe.getPieConfig().getUpdatePayPasswordSmsVerifyCodeEnabled() == 1) {
                verifiedPsw = otpView.getOTP().trim();
                this.startActivity(new Intent(this, ModifyTradActivity.class));
            } else {
                //发送成功
                needVerify = false;
                // Still holds the digits, because the clear message below is only queued and has
                // not run yet.
                verifiedPsw = otpView.getOTP().trim();
                tipView.setText("");
            }
        } else {
            if (response.code() == 2009){
                DialogHelper.showMessageDialog(this,response.message());
            } else {
                ToastUtils2.show(response.message());
            }
        }
        // Reached on every response, so the next six digits start from empty boxes.
        handler.sendEmptyMessage(100);
    }

    private void onVerifyFailure(Throwable e) throws Exception {
        dismissLoading();
        handler.sendEmptyMessage(100);
    }

    @Override
    public void onRxBus(@NotNull RxBus.BusEvent event) {
        super.onRxBus(event);
        if (event.getCode() == ModifyTradActivity.CODE_VERIFIED) {
            token = (String) event.getData();
            needVerify = false;
            tipView.setText("");
        } else if (event.getCode() == ModifyTradActivity.CODE_CANCELLED) {
            needVerify = true;
            updateTips();
        }
    }

    /**
     * Two-pass entry: with 123456 first, the value is stored, the boxes are cleared and a repeat
     * is requested; 123456 again calls setPsw(verifiedPsw, "123456"), while 654321 resets to the
     * first-entry state, clears the boxes and shows a mismatch toast.
     */
    private void handleSetPsw() {
        String psw = otpView.getOTP().trim();
        if (awaitingFirstInput) {
            tipView.setText("请设置资金密码，建议不要与银行卡取款密码相同");
        }

        if (psw.length() == 6) {
            if (awaitingFirstInput) {
                awaitingFirstInput = false;
                firstPsw = psw;
                handler.sendEmptyMessage(100);
                tipView.setText("再次填写以确认");
            } else {
                if (psw.equals(firstPsw)) {
                    // verifiedPsw is empty when no old password was verified on this screen, as in
                    // forgot mode.
                    setPsw(verifiedPsw, psw);
                } else {
                    awaitingFirstInput = true;
                    tipView.setText("请设置资金密码，建议不要与银行卡取款密码相同");
                    handler.sendEmptyMessage(100);
                    ToastUtils2.show(getString(R.string.input_two_different_hint));
                }
            }
        }
    }

    /**
     * Chooses unlock or lock from the global lock status, so the same six digits toggle the
     * current state.
     */
    private void submitDeviceLock() {
        String psw = otpView.getOTP().trim();
        if (psw.length() == 6) {
            showLoading();
            if (AppGlobals.globe.getUser().getDeviceLockStatus() == 1) {
                viewModel.unlockDevice(psw).subscribe(this::onDeviceUnlockResponse, this::onDeviceUnlockFailure);
            } else {
                viewModel.lockDevice(psw).subscribe(this::onDeviceLockResponse, this::onDeviceLockFailure);
            }
        }
    }

    private void onDeviceUnlockResponse(ApiResponse<UserDeviceLock> response) throws Exception {
        dismissLoading();
        if (response.status()) {
            ToastUtils2.show("");
            // Updates the in-memory user so the next visit shows the matching lock or unlock
            // prompt.
            AppGlobals.globe.getUser().setDeviceLockStatus(0);
            ModifyTradpsw.this.finish();
        } else {
            ToastUtils2.show(response.message());
            handler.sendEmptyMessage(100);
        }
    }

    private void onDeviceUnlockFailure(Throwable e) throws Exception {
        dismissLoading();
        handler.sendEmptyMessage(100);
    }

    private void onDeviceLockResponse(ApiResponse<UserDeviceLock> response) throws Exception {
        dismissLoading();
        if (response.status()) {
            ToastUtils2.show("");
            // Mirror of the unlock path: status 1 marks the device as locked.
            AppGlobals.globe.getUser().setDeviceLockStatus(1);
            ModifyTradpsw.this.finish();
        } else {
            ToastUtils2.show(response.message());
            handler.sendEmptyMessage(100);
        }
    }

    private void onDeviceLockFailure(Throwable e) throws Exception {
        dismissLoading();
        handler.sendEmptyMessage(100);
    }

    @SuppressLint("CheckResult")
    private void unbindBankCard(String md5Psw) {
        String psw = otpView.getOTP().trim();
        showLoading();
        if (psw.length() == 6) {
            Bundle arg = getIntent().getExtras();
            String cardId = arg.getString("cardId");
            viewModel.unbindBankCard(Integer.valueOf(cardId), md5Psw).subscribe(this::onUnbindResponse, this::onUnbindFailure);
        }
    }

    /**
     * Success closes the screen; a rejection clears the boxes so the user can retry.
     */
    private void onUnbindResponse(ApiResponse<UserBankInfoUnbind> response) throws Exception {
        dismissLoading();
        if (response.status()) {
            ToastUtils2.show("");
            ModifyTradpsw.this.finish();
        } else {
            handler.sendEmptyMessage(100);
            ToastUtils2.show(response.message());
        }
    }

    private void onUnbindFailure(Throwable e) throws Exception {
        dismissLoading();
        handler.sendEmptyMessage(100);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled; taps on the forget text are handled by its
        // ClickableSpan.
        if (v.getId() == R.id.iv_back) {
            finish();
        }

    }

    @SuppressLint("CheckResult")
    public void setPsw(String originPsw, String psw) {
        showLoading();
        if (AppGlobals.globe.getUser().getHasPayPassword() == 1) {
            viewModel.editPayPassword(originPsw, psw, token).subscribe(this::onEditPswResponse, this::onEditPswFailure);
        } else {
            viewModel.addPayPassword(psw, psw).subscribe(this::onAddPswResponse, this::onAddPswFailure);
        }
    }

    private void onEditPswResponse(ApiResponse<EditPayPassWord> response) throws Exception {
        dismissLoading();
        if (response.status()) {
            ToastUtils2.show("");
            AppGlobals.globe.getUser().setHasPayPassword(1);
            AppGlobals.notifyGlobeChanged();
            ModifyTradpsw.this.finish();
        } else {
            // Returns to first-entry state, but needVerify stays false, so the retry skips
            // verifying the old password.
            awaitingFirstInput = true;
            tipView.setText("请设置资金密码，建议不要与银行卡取款密码相同");
            handler.sendEmptyMessage(100);
            ToastUtils2.show(response.message());
        }
    }

    private void onEditPswFailure(Throwable e) throws Exception {
        dismissLoading();
        handler.sendEmptyMessage(100);
    }

    private void onAddPswResponse(ApiResponse<AddPayPassWord> response) throws Exception {
        dismissLoading();
        if (response.status()) {
            ToastUtils2.show("");
            // Marks the user as having a password and notifies observers of the global change
            // before closing.
            AppGlobals.globe.getUser().setHasPayPassword(1);
            AppGlobals.notifyGlobeChanged();
            // The withdraw pages reload, past their fund-password step.
            RxBus.post(2001228);
            ModifyTradpsw.this.finish();
        } else {
            handler.sendEmptyMessage(100);
            ToastUtils2.show(response.message());
        }
    }

    private void onAddPswFailure(Throwable e) throws Exception {
        dismissLoading();
        handler.sendEmptyMessage(100);
    }
}
