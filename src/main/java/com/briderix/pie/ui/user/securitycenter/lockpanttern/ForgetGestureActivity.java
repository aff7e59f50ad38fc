/*
 * Lets a user who forgot their gesture password prove who they are with their login password, then
 * sends them on to draw a new gesture. Pressing the submit button sends the stored username and
 * the typed password to ModifyPswViewModel.checkPassword, and a loading state is shown until the
 * result or the error arrives. On success it posts RxBus code 110, which the unlock screen listens
 * for so that it closes. It then clears the stored gesture and opens CreateGesturePasswordActivity
 * with createType "forget".
 */
package com.briderix.pie.ui.user.securitycenter.lockpanttern;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.briderix.arch.rx.RxBus;
import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.arch.presentation.Navigator;
import com.briderix.pie.R;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.data.bean.securitycenter.VerifyPassword;
import com.briderix.pie.data.http.ApiResponse;
import com.briderix.pie.ui.user.faq.CustomerServiceActivity;
import com.briderix.pie.ui.user.securitycenter.viewmodel.ModifyPswViewModel;
import com.briderix.pie.utils.tools.DialogHelper;

import io.reactivex.functions.Consumer;

public class ForgetGestureActivity extends BaseActivity implements View.OnClickListener {

    private TextView title_text;

    private TextView username_hint;

    private TextView btn_forget;

    private TextView customerLink;

    private EditText et_pwd;

    private ModifyPswViewModel viewModel;

    GesturePasswordManager gesturePasswordManager = new GesturePasswordManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound before initContent and before the listeners, because both write to
        // or attach to fields that bindViews fills.
        setContentView(R.layout.activity_forget_gesture);
        initViewModel();
        bindViews();
        bindListeners();
        initContent();
        super.onCreate(savedInstanceState);
    }

    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ModifyPswViewModel.class);
    }


    protected void bindViews() {
        title_text = (TextView) findViewById(com.briderix.pie.R.id.bmd);
        username_hint = (TextView) findViewById(R.id.tv_username);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        btn_forget = (TextView) findViewById(com.briderix.pie.R.id.bhb);
        customerLink = (TextView) findViewById(R.id.tv_foreget_psw);

    }

    protected void initContent() {
        title_text.setText("忘记手势密码");
        // The username comes from GesturePasswordManager and is the same value sent for
        // verification in onClick.
        String username = gesturePasswordManager.getUsername();
        username_hint.setText("请输入用户名: " + username + " " + "的登录密码用于验证");

    }

    protected void bindListeners() {
        findViewById(com.briderix.pie.R.id.a_w).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForgetGestureActivity.this.finish();
            }
        });

        customerLink.setOnClickListener(this);
        btn_forget.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The customer-service link only navigates. The submit button is the only path that calls
        // the network.
        if (id == R.id.tv_foreget_psw) {
            Navigator.startActivity(this, CustomerServiceActivity.class);
        } else if (id == com.briderix.pie.R.id.bhb) {
            // The length check runs on the raw text before trimming, so input made only of spaces
            // passes it and is sent as an empty string.
            if (et_pwd.getText().length() > 0) {
                String username = gesturePasswordManager.getUsername();
                String password = et_pwd.getText().toString().trim();
                verifyPassword(username, password);
            } else {
                ToastUtils2.show("");
            }
        }
    }


    /**
     * The subscription hands the response and the error to separate handlers. Each handler
     * dismisses the loading state that is shown here.
     */
    private void verifyPassword(String username, String password) {
        showLoading();
        viewModel.checkPassword(username, password).subscribe(new Consumer<ApiResponse<VerifyPassword>>() {
            @Override
            public void accept(ApiResponse<VerifyPassword> pApiResponse) throws Exception {
                handleVerifyResult(pApiResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable pThrowable) throws Exception {
                handleVerifyError(pThrowable);
            }
        });

    }

    private void handleVerifyResult(ApiResponse pApiResponse) throws Exception {
        dismissLoading();
        // When status() is false, the server's message is shown and the user stays on this screen
        // to try again.
        if (pApiResponse.status()) {
            // Code 110 makes UnlockGesturePasswordActivity finish in its onRxBus, so it does not
            // stay underneath the new gesture setup.
            RxBus.Companion.post(110);
            GesturePasswordManager.clean();
            Intent intent = new Intent(this, CreateGesturePasswordActivity.class);
            intent.putExtra("createType", "forget");
            startActivity(intent);
            finish();
        } else {
            ToastUtils2.show(pApiResponse.message());
        }
    }

    private void handleVerifyError(Throwable pThrowable) throws Exception {
        dismissLoading();
        DialogHelper.toastError(pThrowable);
    }


    public void toBindMobile() {

    }
}
