/*
 * Settings screen that reads stored flags, binds toggles and rows, and writes each change back to
 * GameSettings. onCreate runs initData, initViews, initListeners, then syncToggles; syncToggles
 * needs the views found in initViews and the flags read in initData. Most game toggles save a
 * boolean under a fixed key and show a toast, ignoring changes not made by a press. The
 * gesture-lock toggle only launches unlock or create screens; AppendStateHolder is updated in
 * onActivityResult, and onResume resets the toggle from it. The five game rows are shown or hidden
 * together whenever the screen resumes or bus event 146 arrives.
 */
package com.briderix.pie.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.briderix.arch.rx.RxBus;
import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.pie.MyApp;
import com.briderix.pie.R;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.ui.common.LoginChecker;
import com.briderix.pie.ui.game.GameSettings;
import com.briderix.pie.ui.game.append.AppendStateHolder;
import com.briderix.pie.ui.setting.sound.SettingsRecorder;
import com.briderix.pie.ui.setting.push.SettingPushNotice;
import com.briderix.pie.ui.user.accountinfo.AccountViewModel;
import com.briderix.pie.ui.user.accountinfo.SettingAccount;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.CreateGesturePasswordActivity;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.GesturePasswordManager;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.UnlockGesturePasswordActivity;
import com.briderix.pie.utils.tools.DialogHelper;

public class ActivitySetting extends BaseActivity implements View.OnClickListener {

    private LinearLayout winAnimationLayout;
    private ToggleButton animationToggle;
    private ToggleButton voiceToggle;
    private ToggleButton shakeToggle;
    private ToggleButton settingToggle;
    private AccountViewModel accountViewModel;
    private LinearLayout pushNoticeLayout;

    private LinearLayout shakeLayout;
    private ToggleButton shareToggle;
    private LinearLayout shareNoticeLayout;
    private LinearLayout openAnimationLayout;
    private ToggleButton openAnimationToggle;
    private ToggleButton betAmountToggle;
    private Boolean soundEnabled;
    private Boolean shakeEnabled;
    /**
     * Request codes, each matched to its own branch in onActivityResult.
     */
    private final int requestCreateGesture = 1;
    private final int requestUnlockClose = 2;
    private final int requestUnlockOpen = 3;
    /**
     * Mirrors the share toggle; it is flipped in onClick, not through a checked-change listener.
     */
    public boolean autoAlertShare = false;
    /**
     * Kept so a new message replaces the one on screen instead of queuing behind it.
     */
    private Toast toast;
    /**
     * Its user name must be set before hasPassword is asked, as modify_lock does.
     */
    private GesturePasswordManager gesturePassword = new GesturePasswordManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initData();
        initViews();
        initListeners();
        syncToggles();
    }

    protected void initData() {
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        soundEnabled = SettingsRecorder.getBoolean(this, "isopensound", true);
        shakeEnabled = GameSettings.getBoolean("isopenshake", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void syncToggles() {
        // These setChecked calls fire the listeners; all but the voice listener return at once
        // because the button is not pressed, and the voice listener saves the value it was given.
        voiceToggle.setChecked(soundEnabled);
        shakeToggle.setChecked(shakeEnabled);
        animationToggle.setChecked(GameSettings.getBoolean("isopenanimation", true));
        openAnimationToggle.setChecked(GameSettings.getBoolean("isopenanimationopen", true));
        betAmountToggle.setChecked(GameSettings.getBoolean("isopenbetamountcount", true));
    }

    protected void initViews() {
        pushNoticeLayout = findViewById(R.id.layout_push_notice);
        shakeLayout = findViewById(R.id.layout_shake);
        shareNoticeLayout = findViewById(R.id.layout_share_notice);
        winAnimationLayout = findViewById(R.id.layout_win_animation);
        openAnimationLayout = findViewById(R.id.layout_open_animation);
        ((TextView) findViewById(com.briderix.pie.R.id.bmd)).setText("设置");
        findViewById(com.briderix.pie.R.id.a_w).setOnClickListener(this);
        findViewById(R.id.dialog_buttons).setOnClickListener(this);
        findViewById(R.id.layout_account).setOnClickListener(this);
        pushNoticeLayout.setOnClickListener(this);

        settingToggle = findViewById(R.id.setting_toggle);
        settingToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSettingChanged(buttonView, isChecked);
        });

        voiceToggle = findViewById(R.id.setting_voice_toggle);
        // Set before the listener is attached, so this first value triggers no save.
        voiceToggle.setChecked(SettingsRecorder.getBoolean(MyApp.Companion.getINSTANCE().getApplicationContext(), "isopensound", true));
        voiceToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onVoiceChanged(buttonView, isChecked);
        });

        shakeToggle = findViewById(R.id.setting_shake_toggle);
        shakeToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onShakeChanged(buttonView, isChecked);
        });

        animationToggle = findViewById(R.id.switch_animation);
        animationToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onAnimationChanged(buttonView, isChecked);
        });

        openAnimationToggle = findViewById(R.id.switch_animation_open);
        openAnimationToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onOpenAnimationChanged(buttonView, isChecked);
        });

        betAmountToggle = findViewById(R.id.switch_bet_amount_count);
        betAmountToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onBetAmountChanged(buttonView, isChecked);
        });

        autoAlertShare = LoginChecker.isAlertShareEnabled();
        shareToggle = findViewById(R.id.switch_share);
        // A click listener rather than a checked-change one; onClick sets the checked state
        // itself.
        shareToggle.setOnClickListener(this);
        shareToggle.setChecked(autoAlertShare);
    }

    private void onSettingChanged(CompoundButton buttonView, boolean isChecked) {
        // Skips calls from setChecked in onResume and onActivityResult, so only a press starts a
        // lock flow.
        if (!buttonView.isPressed()) {
            return;
        }
        // Trial users get the register offer and the toggle goes back to off.
        if (LoginChecker.isTrial()) {
            demoToRegist();
            settingToggle.setChecked(false);
            return;
        }
        if (isChecked) {
            // Turning the toggle on or off only launches a screen; the lock state changes when a
            // result comes back, and if the user backs out, onResume puts the toggle back to the
            // stored state.
            modify_lock();
        } else {
            AppendStateHolder.Companion.getInstance().setUnlockRequired(false);
            startActivityForResult(new Intent(ActivitySetting.this, UnlockGesturePasswordActivity.class), requestUnlockClose);
        }
    }

    private static void onVoiceChanged(CompoundButton buttonView, boolean isChecked) {
        // Saves with no press check and no toast, unlike the other toggles.
        GameSettings.putBoolean("isopensound", isChecked);
    }

    private static void onShakeChanged(CompoundButton buttonView, boolean isChecked) {
        // Same pattern as the animation and bet-amount handlers: ignore setChecked from code, save
        // the key, then toast the new state.
        if (!buttonView.isPressed()) {
            return;
        }
        GameSettings.putBoolean("isopenshake", isChecked);
        if (isChecked) {
            ToastUtils2.show("已开启摇一摇机选");
        } else {
            ToastUtils2.show("已关闭摇一摇机选");
        }
    }

    private static void onAnimationChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        GameSettings.putBoolean("isopenanimation", isChecked);
        if (isChecked) {
            ToastUtils2.show("已开启中奖动画");
        } else {
            ToastUtils2.show("已关闭中奖动画");
        }
    }

    private static void onOpenAnimationChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        GameSettings.putBoolean("isopenanimationopen", isChecked);
        if (isChecked) {
            ToastUtils2.show("已开启开奖动画");
        } else {
            ToastUtils2.show("已关闭开奖动画");
        }
    }

    private static void onBetAmountChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        GameSettings.putBoolean("isopenbetamountcount", isChecked);
        if (isChecked) {
            ToastUtils2.show("已开启投注人数和金额");
        } else {
            ToastUtils2.show("已关闭投注人数和金额");
        }
    }

    /** A trial user met a feature that needs a real account: offers to log in or register. */
    private void demoToRegist() {
        DialogHelper.showRegisterWechatDialog(this, AppGlobals.globe.getShareConfig().isWechatLoginEnabled());
    }

    // Unlocks an existing gesture password, or creates one if none is stored for the user
    public void modify_lock() {
        // Set first so hasPassword checks the gesture stored for the current user name.
        gesturePassword.setUserName(String.valueOf(AppGlobals.globe.getUser().getUserName()));
        if (gesturePassword.hasPassword()) {
            AppendStateHolder.Companion.getInstance().setUnlockRequired(false);
            Intent intent = new Intent(ActivitySetting.this,
                    UnlockGesturePasswordActivity.class);
            startActivityForResult(intent, requestUnlockOpen);
        } else {
            Intent intent = new Intent(ActivitySetting.this,
                    CreateGesturePasswordActivity.class);
            startActivityForResult(intent, requestCreateGesture);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The holder is the source of truth, so returning from a gesture screen without a result
        // still shows the stored lock state.
        settingToggle.setChecked(AppendStateHolder.Companion.getInstance().isGestureLockEnabled());
        refreshVisibility();
    }

    @Override
    public void onRxBus(RxBus.BusEvent busEvent) {
        super.onRxBus(busEvent);
        // Only event 146 changes row visibility; other codes are left to the base class.
        if (busEvent.getCode() == 146) {
            refreshVisibility();
        }
    }

    private void refreshVisibility() {
        applyVisibility();
    }

    private void applyVisibility() {
        // The five rows are always shown or hidden together.
        if (GameSettings.isGameContentEnabled()) {
            pushNoticeLayout.setVisibility(View.VISIBLE);
            shakeLayout.setVisibility(View.VISIBLE);
            shareNoticeLayout.setVisibility(View.VISIBLE);
            winAnimationLayout.setVisibility(View.VISIBLE);
            openAnimationLayout.setVisibility(View.VISIBLE);
        } else {
            pushNoticeLayout.setVisibility(View.GONE);
            shakeLayout.setVisibility(View.GONE);
            shareNoticeLayout.setVisibility(View.GONE);
            winAnimationLayout.setVisibility(View.GONE);
            openAnimationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The unlock screen reports success with resultCode 1 and a true "ischeck" extra; the
        // create screen uses RESULT_OK. Example: the user unchecks the toggle, unlock succeeds, so
        // requestUnlockClose with code 1 and ischeck true turns the lock off. Any other result
        // leaves the state unchanged.
        if (resultCode == 1 && requestCode == requestUnlockClose) {
            boolean ischeck = data.getBooleanExtra("ischeck", false);
            if (ischeck) {
                settingToggle.setChecked(false);
                AppendStateHolder.Companion.getInstance().setGestureLockEnabled(false);
                showToast("关闭锁屏手势");
            }
        } else if (resultCode == 1 && requestCode == requestUnlockOpen) {
            boolean ischeck = data.getBooleanExtra("ischeck", false);
            if (ischeck) {
                settingToggle.setChecked(true);
                AppendStateHolder.Companion.getInstance().setGestureLockEnabled(true);
                showToast("打开锁屏手势");
            }
        } else if (resultCode == RESULT_OK && requestCode == requestCreateGesture) { // 设置手势返回
            settingToggle.setChecked(true);
            AppendStateHolder.Companion.getInstance().setGestureLockEnabled(true);
            showToast("打开锁屏手势");

        }
    }

    private void showToast(CharSequence message) {
        // The first call builds the toast at the bottom, 80 px up; later calls only change its
        // text.
        if (toast == null) {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 80);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_buttons:

                // Asks before logging out; the negative button only closes the dialog.
                new AlertDialog.Builder(ActivitySetting.this, R.style.DialogGreen).setTitle(getString(R.string.alert_title_friendly_warning)).setMessage("是否退出账号？").setPositiveButton(getString(R.string.alert_confirm), (dialog, which) -> {
                    logout2();
                }).setNegativeButton(getString(R.string.alert_cancel),(dialog, which) -> {
                    //取消不做处理
                }).show();
                break;
            case R.id.layout_account:
                openAccount();
                break;
            case com.briderix.pie.R.id.a_w:
                finish();
                break;
            case R.id.layout_push_notice:
                openPushNotice();
                break;
            case R.id.switch_share:
                // The button flips itself on click before this runs, so flipping the field and
                // calling setChecked keeps the two in step; example: false becomes true,
                // "isopenalertshare" is saved as true, and the enabled toast shows.
                autoAlertShare = !autoAlertShare;
                shareToggle.setChecked(autoAlertShare);
                GameSettings.putBoolean("isopenalertshare", autoAlertShare);
                if (autoAlertShare) {
                    ToastUtils2.show("已开启订单分享提示");
                } else {
                    ToastUtils2.show("已关闭订单分享提示");
                }
                break;
            default:
                break;
        }
    }

    private void openPushNotice() {
        Intent intent = new Intent();
        intent.setClass(ActivitySetting.this, SettingPushNotice.class);
        startActivity(intent);
    }

    private void openAccount() {
        Intent intent = new Intent();
        intent.setClass(ActivitySetting.this, SettingAccount.class);
        startActivity(intent);
    }

    private void logout2() {
        // Both a true and a false status clear the local login and close the screen; a false
        // status also shows the server message. A failed call only shows the error and leaves the
        // user logged in.
        showLoading();
        accountViewModel.logout().subscribe(response -> {
            dismissLoading();
            //接口返回成功
            if (response.status()) {
                AppGlobals.globe.onLogout();
                finish();
            } else {
                AppGlobals.globe.onLogout();
                ToastUtils2.show(response.message());
                finish();
            }
        }, throwable -> {
            dismissLoading();
            DialogHelper.toastError(throwable);
        });
    }

    protected void initListeners() {
    }
}
