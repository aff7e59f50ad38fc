/*
 * Account settings screen. It shows the user's name, ID, code, avatar and binding state from
 * AppGlobals.globe.getUser(), and sends each row to its own settings activity. onCreate wires
 * views once, and onResume re-reads the user each time the screen shows, so values changed in
 * child screens show on return. Device-lock state (0, 1 or 2) decides what the toggle does and
 * whether password changes are blocked. Logout goes through AccountViewModel and clears global
 * state whether the server reports success or not.
 */
package com.briderix.pie.ui.user.accountinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.briderix.arch.rx.RxBus.BusEvent;
import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.pie.R;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.data.bean.user.User;
import com.briderix.pie.data.http.ApiResponse;
import com.briderix.pie.utils.ImageLoader;
import com.briderix.pie.ui.Navigator;
import com.briderix.pie.ui.auth.AuthActivity;
import com.briderix.pie.ui.common.LoginChecker;
import com.briderix.pie.ui.game.append.AppendStateHolder;
import com.briderix.pie.ui.setting.account.SettingAccountHead;
import com.briderix.pie.ui.user.securitycenter.ModifyPSWActivity;
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.CreateGesturePasswordActivity;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.GesturePasswordManager;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.UnlockGesturePasswordActivity;
import com.briderix.pie.utils.tools.DialogHelper;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

public class SettingAccount extends BaseActivity implements View.OnClickListener {

  private ImageView headImage;
  private ToggleButton deviceLockToggle;
  private TextView payPasswordStatus;
  private TextView gestureStatus;
  private AccountViewModel accountViewModel;
  /**
   * Bound to the thread that creates the activity. onDestroy clears all of its pending posts.
   */
  private final Handler handler = new Handler();

  GesturePasswordManager gestureManager = new GesturePasswordManager();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_account);

    // Order matters: initViews assigns headImage, which loadHeadImage draws into, and the status
    // views that onResume reads.
    initViewModel();
    initViews();
    loadHeadImage();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Runs on every return to the screen, so nickname, password labels and lock state follow
    // changes made in child activities.
    TextView nickName = (TextView) findViewById(com.briderix.pie.R.id.nick);
    nickName.setText(AppGlobals.globe.getUser().getNickName());

    changeSetting(gestureManager.hasGesturePassword(), gestureStatus);
    changeSetting(AppGlobals.globe.getUser().getHasPayPassword() == 1, payPasswordStatus);

    // Statuses 1 and 2 both show as on. Status 2 also gets the gray drawable below.
    deviceLockToggle.setChecked(AppGlobals.globe.getUser().getDeviceLockStatus() != 0);

    if (AppGlobals.globe.getUser().getDeviceLockStatus() == 2) {
      deviceLockToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.an_on_gray));
    }

    // Mode 0 always shows the code row. Mode 1 shows it only when the user's code is flagged as
    // shown, and any other mode hides it.
    if (AppGlobals.globe.getPieConfig().getAgentUserMode() == 0 || (AppGlobals.globe.getPieConfig().getAgentUserMode() == 1
        && AppGlobals.globe.getUser().isUserCodeShowed() == 1)) {
      findViewById(R.id.linearLayout5).setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.linearLayout5).setVisibility(View.GONE);
    }
    // A trial login hides the code row even if the check above showed it, and shows its own trial
    // view instead.
    if (LoginChecker.isTrial()) {
      findViewById(R.id.linearLayout5).setVisibility(View.GONE);
      findViewById(R.id.test_login_res).setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.test_login_res).setVisibility(View.INVISIBLE);
    }

    // Once a phone is bound, the row shows the number and is disabled, so it can't start a second
    // binding.
    if (AppGlobals.globe.getUser().isBindMobile() == 1) {
      ((TextView) findViewById(R.id.tv_bind_phone_summary)).setText(AppGlobals.globe.getUser().getLoginMobile());
      findViewById(R.id.layout_bind_phone).setEnabled(false);
    } else {
      ((TextView) findViewById(R.id.tv_bind_phone_summary)).setText("未绑定");
      findViewById(R.id.layout_bind_phone).setEnabled(true);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Drops pending posts of tickRunnable, so it doesn't run after the activity is gone.
    handler.removeCallbacksAndMessages(null);
  }

  protected void initViewModel() {
    accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
  }

  protected void loadHeadImage() {
    User user = AppGlobals.globe.getUser();
    ImageLoader.with(this).load(user.getHeadUrl()).circleCrop().placeholder(R.drawable.profile_header_default).into(headImage);
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 1 carrying ischeck=true marks the gesture as checked. A missing intent or a
    // false extra does nothing.
    if (resultCode == 1) {
      if (data != null ) {
        boolean ischeck = data.getBooleanExtra("ischeck", false);
        if (ischeck){
          GesturePasswordManager.onGestureChecked();
        }
      }
    }
  }

  protected void initViews() {
    String accountName = AppGlobals.globe.getUser().getUserName();
    // The user ID is narrowed to int for display, so a value above Integer.MAX_VALUE would show
    // wrapped.
    int id = (int) AppGlobals.globe.getUser().getUserId();
    String agentCode = AppGlobals.globe.getUser().getUserCode();

    ((TextView) findViewById(com.briderix.pie.R.id.tv_title)).setText("账号资料");
    ((TextView) findViewById(R.id.txt_account)).setText(accountName);
    ((TextView) findViewById(R.id.txt_id)).setText("" + id);
    ((TextView) findViewById(R.id.txt_id5)).setText("" + agentCode);

    headImage = (ImageView) findViewById(R.id.headIdView);
    payPasswordStatus = (TextView) findViewById(R.id.tv_payPW);
    gestureStatus = (TextView) findViewById(R.id.tv_gesture);

    findViewById(com.briderix.pie.R.id.btn_back).setOnClickListener(this);
    findViewById(R.id.layout_nick).setOnClickListener(this);
    findViewById(R.id.laout_head).setOnClickListener(this);
    findViewById(R.id.layout_changePW).setOnClickListener(this);
    findViewById(R.id.layout_payPW).setOnClickListener(this);
    findViewById(R.id.layout_mail).setOnClickListener(this);
    findViewById(R.id.layout_gesture).setOnClickListener(this);
    findViewById(R.id.btn_exit).setOnClickListener(this);
    findViewById(R.id.layout_bind_phone).setOnClickListener(this);
    findViewById(com.briderix.pie.R.id.loginLayout).setOnClickListener(this);
    findViewById(R.id.regsterLayout).setOnClickListener(this);

    deviceLockToggle = findViewById(R.id.setting_device_lock);
    // The listener also fires when onResume calls setChecked, which is why the handler checks
    // isPressed.
    deviceLockToggle.setOnCheckedChangeListener(this::onDeviceLockChanged);
  }

  private void onDeviceLockChanged(CompoundButton b, boolean checked) {
    // A logged-out user's flip is undone at once.
    if (!Navigator.checkLogin(this)) {
      deviceLockToggle.setChecked(!deviceLockToggle.isChecked());
    } else {
      // Changes made from code, such as setChecked in onResume or in this handler, aren't pressed
      // and so end here without acting.
      if (!b.isPressed()) {
        return;
      }
      if (!b.isPressed()) {
        return;
      }
      // -1 means the pay-password state wasn't loaded. The toggle is put back and the user is
      // asked to retry.
      if (AppGlobals.globe.getUser().getHasPayPassword() == -1) {
        //网络不给力 重试
        deviceLockToggle.setChecked(!checked);
        ToastUtils2.show("网络不给力,请重试");
        return;
      }
      // Status 0 (off) needs a pay password before locking. Without one the toggle goes back to
      // off with a hint.
      if (AppGlobals.globe.getUser().getDeviceLockStatus() == 0) {
        if (AppGlobals.globe.getUser().getHasPayPassword() == 0) {//未设置资金密码

          deviceLockToggle.setChecked(false);

          ToastUtils2.show("请先设置资金密码后再进行操作！");
        } else {
          // The first callback unchecks the toggle again. The second opens ModifyTradpsw in
          // deviceLock mode to confirm turning the lock on.
          DialogHelper
              .showChoiceDialog(this, "开启设备锁，当前账户只能在本设备进行操作。", v -> resetDeviceLock(v), v -> openDeviceLockSettings(v));
        }
      } else if (AppGlobals.globe.getUser().getDeviceLockStatus() == 1) {
        // Status 1 (on): changing it goes through ModifyTradpsw with type "deviceLock". The toggle
        // state itself is refreshed on return by onResume.
        Bundle bundle = new Bundle();
        bundle.putString("type", "deviceLock");
        Intent intent = new Intent(this, ModifyTradpsw.class);
        intent.putExtras(bundle);
        startActivity(intent);
      } else if (AppGlobals.globe.getUser().getDeviceLockStatus() == 2) {
        // Status 2 can't be changed here. The toggle is forced back on and the locked tip is
        // shown.
        deviceLockToggle.setChecked(true);
        showDeviceLockTip();
      }
    }
  }

  private void resetDeviceLock(View v) {
    deviceLockToggle.setChecked(false);
  }

  private void openDeviceLockSettings(View v) {
    Bundle bundle = new Bundle();
    bundle.putString("type", "deviceLock");
    Intent intent = new Intent(SettingAccount.this, ModifyTradpsw.class);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  @Override
  public void onClick(View view) {
    // Exit, back, register and login are handled before the login check, so they work while logged
    // out.
    if (view.getId() == R.id.btn_exit) {
      showLogoutDialog();
      return;
    }
    if (view.getId() == com.briderix.pie.R.id.btn_back) {
      finish();
      return;
    }

    if (view.getId() == R.id.regsterLayout) {
      Navigator.toLogin(this, AuthActivity.PAGE_REGISTER);
      return;
    }

    if (view.getId() == com.briderix.pie.R.id.loginLayout) {
      Navigator.toLogin(this, AuthActivity.PAGE_LOGIN);
      return;
    }

    // 检测是否登录
    if (!Navigator.checkLogin(this)) {
      return;
    }
    // The rows below are only reached when Navigator.checkLogin passes.
    switch (view.getId()) {
      case R.id.btn_exit:
        showLogoutDialog();
        break;
      case R.id.laout_head:
        openHeadSettings();
        break;
      case com.briderix.pie.R.id.btn_back:
        finish();
        break;
      case R.id.layout_nick:
        openNickSettings();
        break;
      case R.id.layout_changePW:
        // While the device lock is in status 2, both password changes are blocked with the same
        // tip.
        if (AppGlobals.globe.getUser().getDeviceLockStatus() == 2) {
          showDeviceLockTip();
        } else {
          startActivity(new Intent(this, ModifyPSWActivity.class));
        }
        break;
      case R.id.layout_payPW:
        if (AppGlobals.globe.getUser().getDeviceLockStatus() == 2) {
          showDeviceLockTip();
        } else {
          startActivity(new Intent(this, ModifyTradpsw.class));
        }
        break;
      case R.id.layout_gesture:
        // An existing gesture must be unlocked first. The fromSettings flag tells the shared state
        // holder that the unlock came from this screen.
        if (gestureManager.hasGesturePassword()) {
          AppendStateHolder.Companion.getInstance().setFromSettings(true);
          startActivity(new Intent(this, UnlockGesturePasswordActivity.class));
        } else {
          startActivity(new Intent(this, CreateGesturePasswordActivity.class));
        }
        break;

      case R.id.layout_bind_phone:
        // Only an unbound user is sent to bind a phone. A bound row is also disabled in onResume.
        if (AppGlobals.globe.getUser().isBindMobile() == 0) {
          Navigator.toBindPhone((Context) this);
        }
        break;
    }
  }

  // exit logout
  private void logout3() {
    // The loading view opened here is closed by whichever of the two handlers runs.
    showLoading();

    accountViewModel.logout().subscribe((Consumer<ApiResponse<Object>>) this::onLogoutResponse, this::onLogoutError);
  }

  private void onLogoutResponse(ApiResponse r) throws Exception {
    dismissLoading();
    // Both branches clear the global login and close the screen. A failed status only adds a toast
    // with the server message.
    if (r.status()) {
      // 用户退出
      AppGlobals.globe.onLogout();

      finish();
    } else {
      // 用户退出
      AppGlobals.globe.onLogout();
      ToastUtils2.show(r.message());
      finish();
    }
  }

  /**
   * On a network or other error the user stays logged in. The loading view is closed and the error
   * is toasted.
   */
  private void onLogoutError(Throwable throwable) throws Exception {
    dismissLoading();
    DialogHelper.toastError(throwable);
  }

  private void showLogoutDialog() {
    new AlertDialog.Builder(this, R.style.DialogGreen)
        .setTitle(getString(R.string.alert_title_friendly_warning))
        .setMessage("是否退出账号？")
        .setPositiveButton(getString(R.string.alert_confirm), this::onLogoutConfirmed)
        .setNegativeButton(getString(R.string.alert_cancel), SettingAccount::onLogoutCancelled).show();
  }

  private void onLogoutConfirmed(DialogInterface dialog, int which) {
    logout3();
  }

  private static void onLogoutCancelled(DialogInterface dialog, int which) {
  }

  private void openHeadSettings() {
    Intent i = new Intent();
    i.setClass(this, SettingAccountHead.class);
    startActivity(i);
  }

  private void openNickSettings() {
    // the nickname cannot be changed: show a hint and stop
    if (AppGlobals.globe.getUser().isUpdateNickNameEnabled() == 0) {
      ToastUtils2.show(R.string.unable_modify_nickname);
      return;
    }
    Intent i = new Intent();
    i.setClass(this, SettingAccountNickActivity.class);
    startActivity(i);
  }

  /**
   * The label reads "设置" (set) when nothing is set yet and "修改" (change) once it exists, as used
   * for the gesture and pay password rows.
   */
  public void changeSetting(boolean isSet, TextView textView) {
    if (!isSet) {
      textView.setText("设置");
    } else {
      textView.setText("修改");
    }
  }

  @Override
  public void onRxBus(@NotNull BusEvent event) {
    super.onRxBus(event);
    switch (event.getCode()) {
      case AppGlobals.CODE_GLOBE_CHANGED:
        // Global changes reload the avatar only while logged in.
        if (LoginChecker.isLoggedIn() || LoginChecker.isLoggedIn()) {
          loadHeadImage();
        }
        break;
    }
  }

  private void showDeviceLockTip() {
    DialogHelper.showMessageDialog(this, getString(R.string.device_locked_tip));
  }

  /**
   * Tick count at which run() removes the handler's pending posts of this runnable.
   */
  private final int TICK_DURATION = 8;

  private int tickCount = 0;

  Runnable tickRunnable = new Runnable() {
    @Override
    public void run() {
      // When the count equals 8, pending posts are removed. The count is then still increased and
      // the runnable posted again one second later.
      if (tickCount == TICK_DURATION) {
        handler.removeCallbacks(this);
      }
      tickCount++;
      handler.postDelayed(this, 1000);
    }
  };
}
