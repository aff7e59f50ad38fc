/*
 * Manages one win-push setting: a power switch plus a lottery-type choice (1 or 2) shown as two
 * check icons. initData fetches the saved setting, and setToggle draws it. A click either changes
 * power while keeping the current type, or picks a type while power is on. Every save goes through
 * setWinSwitch. winEnable and lotteryType change only when the server accepts a save; otherwise
 * restoreToggle redraws the last accepted state.
 */
package com.briderix.pie.ui.setting.push;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.pie.R;
import com.briderix.pie.data.bean.setting.GetWinPushSwitch;
import com.briderix.pie.data.http.ApiResponse;
import com.briderix.pie.utils.tools.DialogHelper;

/**
 * 中奖推送
 */
public class PushNoticeWon extends PushNoticeBase {
    /**
     * Type sent with a power change; it is 2 until a load or save sets it.
     */
    private int lotteryType = 2;
    /**
     * Last accepted power state: 0 means off, and any value above 0 is treated as on.
     */
    private int winEnable;
    private ToggleButton wonToggle;
    private ImageView allIcon;
    private ImageView notHighIcon;
    private LinearLayout layoutAll;
    private LinearLayout layoutNotHigh;
    /**
     * True while a save started by choosing a type is pending.
     */
    private boolean switching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notice_won);
        initArgs();
        initViews();
        initData();
        initListeners();
    }

    @Override
    protected void initViews() {
        TextView title = (TextView) findViewById(com.briderix.pie.R.id.title_text);
        title.setText("中奖推送");
        findViewById(com.briderix.pie.R.id.back_button).setOnClickListener(this);

        layoutAll = (LinearLayout) findViewById(R.id.layout_lot_all);
        layoutNotHigh = (LinearLayout) findViewById(R.id.layout_lot_not_high);

        wonToggle = findViewById(R.id.push_won_toggle);
        notHighIcon = (ImageView) findViewById(R.id.toggle_lot_not_high);
        allIcon = (ImageView) findViewById(R.id.toggle_lot_all);

        layoutAll.setOnClickListener(this);
        layoutNotHigh.setOnClickListener(this);
        wonToggle.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showLoading();
        switchRepo.fetchWinSwitch().subscribe(msg -> {
            onSwitchLoaded(msg);
        }, throwable -> {
            onLoadError(throwable);
        });
    }

    private void onSwitchLoaded(ApiResponse msg) throws Exception {
        dismissLoading();
        if (!msg.status()) {
            ToastUtils2.show(msg.message());
            return;
        }

        winEnable = ((GetWinPushSwitch) msg.getBody().getData()).isWinEnable();
        lotteryType = ((GetWinPushSwitch) msg.getBody().getData()).getLotteryType();

        // While power is off, -1 hides both type icons.
        if (winEnable > 0) {
            setToggle(winEnable, lotteryType);
        } else {
            setToggle(winEnable, -1);
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
        dismissLoading();
        DialogHelper.toastError(throwable);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.briderix.pie.R.id.back_button:
                finish();
                break;

            case R.id.layout_lot_all:
                onLotteryClicked(1);
                break;
            case R.id.layout_lot_not_high:
                onLotteryClicked(2);
                break;

            case R.id.push_won_toggle:
                ToggleButton toggleButton = (ToggleButton) v;
                // An Android ToggleButton flips its checked state before its click listener runs,
                // so this is the state the user just chose.
                onWinToggled(toggleButton.isChecked());
                break;
        }
    }

    private void onWinToggled(boolean wontoggle) {
        if (!wontoggle) {
            setWinSwitch(lotteryType, 0);
        } else {
            setWinSwitch(lotteryType, 1);
        }
    }

    /**
     * Type choices are ignored while power is off. E.g. with winEnable 1, tapping layout_lot_all
     * saves type 1 with power 1.
     */
    private void onLotteryClicked(int type) {
        if (winEnable == 0) {
            return;
        }

        // Marks the save as a type change, so the result draws the switch as on whatever onOff is.
        // It is cleared after every save, whether the save succeeds or fails.
        switching = true;

        setWinSwitch(type, 1);
    }

    /**
     * powerStatus above 0 checks the toggle. typeStatus 1 shows allIcon, 2 shows notHighIcon, and
     * any other value hides both.
     */
    public void setToggle(int powerStatus, int typeStatus) {
        wonToggle.setChecked(powerStatus > 0);
        allIcon.setVisibility(typeStatus == 1 ? View.VISIBLE : View.INVISIBLE);
        notHighIcon.setVisibility(typeStatus == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setWinSwitch(final int type, final int onOff) {
        super.setWinSwitch(type, onOff);
        showLoading();

        //修改中奖开关上传变化
        switchRepo.saveWinSwitch(onOff, type).subscribe(msg -> {
            onSaveResult(onOff, type, msg);
        }, throwable -> {
            onSaveError(throwable);
        });

    }

    /**
     * A rejected save shows the message and redraws the last accepted state. On success, a type
     * change draws power as on; otherwise onOff 0 clears the toggle and both icons, and 1 shows
     * the toggle and the saved type.
     */
    private void onSaveResult(int onOff, int type, ApiResponse msg) throws Exception {
        dismissLoading();

        if (!msg.status()) {
            ToastUtils2.show(msg.message());
            restoreToggle();
            return;
        }

        winEnable = onOff;
        lotteryType = type;

        if (switching) {
            setToggle(1, lotteryType);
        } else {
            if (winEnable == 0) {
                setToggle(-1, -1);
            } else if (winEnable == 1) {
                setToggle(winEnable, lotteryType);
            }
        }
        ToastUtils2.show("设置成功");
        switching = false;
    }

    private void onSaveError(Throwable throwable) throws Exception {
        dismissLoading();
        DialogHelper.toastError(throwable);
        restoreToggle();
    }

    /**
     * Clears the pending type change and draws winEnable and lotteryType as they stood before the
     * save, hiding the icons when power is off.
     */
    private void restoreToggle() {
        switching = false;
        setToggle(winEnable, winEnable > 0 ? lotteryType : -1);
    }
}
