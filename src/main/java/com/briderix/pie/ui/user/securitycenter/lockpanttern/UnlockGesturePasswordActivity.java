/*
 * Locks the screen behind a gesture pattern and limits wrong attempts. Each wrong pattern of at
 * least four cells raises a static error count, which is written to a timeout file. On the fifth
 * failure a message on the handler opens a modal pause dialog with a countdown, and a lockout
 * deadline is written to a lockout file. onCreate reads both files back, so a recreated screen
 * resumes the count and any lockout that has time left. A correct pattern resets the count and
 * returns result code 1 with "ischeck" set to true. RxBus code 110, posted by
 * ForgetGestureActivity after a password check, closes this screen.
 */
package com.briderix.pie.ui.user.securitycenter.lockpanttern;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.briderix.arch.rx.RxBus;
import com.briderix.pie.R;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.ui.game.append.AppendStateHolder;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.LockPatternView.Cell;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.LockPatternView.DisplayMode;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.LockPatternView.PatternListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class UnlockGesturePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Points at the file that holds the consecutive-failure count. The static path below is
     * initialized before this instance field.
     */
    private final File timeoutFile = new File(timeoutFilePath);
    private final CountDownTimer pendingTimer = null;

    /**
     * Message 100 on this handler opens the pause dialog and starts the lockout countdown.
     */
    private final Handler handler = new DelayHandler();

    private static final String timeoutFilePath = GesturePasswordManager.storageDir + "timoutfile.key";
    /**
     * Holds the lockout deadline as an epoch-millisecond timestamp, which is compared with
     * System.currentTimeMillis in onCreate.
     */
    private static final String lockoutFilePath = GesturePasswordManager.storageDir + "lockoutfile.key";

    private final GesturePasswordManager gestureManager = new GesturePasswordManager();

    private LockPatternView lockPatternView;

    /**
     * Posted 2000 ms after a wrong pattern, so the red pattern stays visible briefly before the
     * board and the preview grid are reset.
     */
    private final Runnable clearPatternTask = new Runnable() {
        public void run() {
            lockPatternView.clearPattern();
            resetPreviewCells();
        }
    };

    /**
     * 手势预览的九宫格
     */
    private View[][] previewCells = new View[3][3];

    private TextView errorText;
    private TextView forgetText;
    private TextView countDownText;
    private TextView usernameText;
    private Animation shakeAnimation;
    /**
     * Static, so the count is shared across instances of this activity in the process. onCreate
     * also overwrites it from the timeout file.
     */
    private static int errorCount = 0;
    private String lockCancel = "";
    private Toast toast;
    private Dialog pauseDialog;
    /**
     * Starts with the full lockout length. onCreate replaces it with the remaining time when a
     * saved lockout is still running.
     */
    private LockCountDownTimer lockCountDown; // 倒计时


    /**
     * Reuses one Toast and only changes its text, so fast repeated messages replace each other
     * instead of queueing.
     */
    private void showToast(CharSequence message) {
        if (null == toast) {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 80);
        } else {
            toast.setText(message);
        }

        toast.show();
    }


    @SuppressLint("ResourceType")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gesturepassword_unlock);

        com.github.anzewei.parallaxbacklayout.ParallaxHelper.disableParallaxBack(this);


        // 300900 ms matches the offset added to the lockout deadline written on the fifth failure.
        // It ticks once per second.
        lockCountDown = new LockCountDownTimer(300900L, 1000);
        lockPatternView = (LockPatternView) findViewById(R.id.gesturepwd_unlock_lockview);

        bindPreviewCells();
        // This layout view is later replaced by the TextView that ShowPauseDialog creates, so the
        // timer ticks appear inside the dialog.
        countDownText = (TextView) findViewById(com.briderix.pie.R.id.bm4);
        lockPatternView.setOnPatternListener(patternListener);

        lockPatternView.setTactileFeedbackEnabled(true);

        errorText = (TextView) findViewById(R.id.gesturepwd_unlock_text);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_x);
        forgetText = (TextView) findViewById(R.id.gesturepwd_unlock_forget);


        usernameText = (TextView) findViewById(R.id.unlock_username);


        forgetText.setOnClickListener(this);


        // lockCancel is set to "" below when the extra is absent.
        lockCancel = this.getIntent().getStringExtra("LockCancel");

        boolean isHide = this.getIntent().getBooleanExtra("ishide", false);
        LinearLayout backBtn = ((LinearLayout) findViewById(com.briderix.pie.R.id.a_w));
        if (isHide) {
            backBtn.setVisibility(View.INVISIBLE);
        }
        backBtn.setOnClickListener(this::onBackClicked);

        showMaskedUsername();

        if (lockCancel == null) {
            lockCancel = "";
        }

        // Restores the failure count and any running lockout. Example: if the lockout file holds
        // now+120000, lockedFor is 120000, so a 120-second timer is created and message 100 opens
        // the dialog. A bad number in the timeout file throws before the lockout check, so that
        // check is skipped.
        try {
            if (timeoutFile.exists()) {
                String count = gestureManager.readCount(timeoutFilePath);
                errorCount = Integer.parseInt(count);
            } else {
                errorCount = 0;
            }
            // A deadline that is already past gives a value of zero or less, so no dialog is
            // shown.
            long lockedFor = Long.parseLong(gestureManager.readCount(lockoutFilePath)) - System.currentTimeMillis();
            if (lockedFor > 0) {
                lockCountDown = new LockCountDownTimer(lockedFor, 1000);
                handler.sendEmptyMessage(100);
            }
        } catch (NumberFormatException e) {

            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    private void onBackClicked(View view) {
        finish();
    }


    /**
     * Maps preview_0..preview_8 row by row into [row][column], so index = row*3 + column. This
     * matches Cell.getRow/getColumn in highlightPreviewCells.
     */
    private void bindPreviewCells() {
        previewCells = new View[3][3];
        previewCells[0][0] = findViewById(R.id.gesturepwd_setting_preview_0);
        previewCells[0][1] = findViewById(R.id.gesturepwd_setting_preview_1);
        previewCells[0][2] = findViewById(R.id.gesturepwd_setting_preview_2);
        previewCells[1][0] = findViewById(R.id.gesturepwd_setting_preview_3);
        previewCells[1][1] = findViewById(R.id.gesturepwd_setting_preview_4);
        previewCells[1][2] = findViewById(R.id.gesturepwd_setting_preview_5);
        previewCells[2][0] = findViewById(R.id.gesturepwd_setting_preview_6);
        previewCells[2][1] = findViewById(R.id.gesturepwd_setting_preview_7);
        previewCells[2][2] = findViewById(R.id.gesturepwd_setting_preview_8);
    }

    /**
     * 显示初始值为以恢复原位
     */
    private void resetPreviewCells() {
        for (int i = 0; i < previewCells.length; i++) {
            View[] viewRow = previewCells[i];
            for (int j = 0; j < viewRow.length; j++) {
                viewRow[j].setBackgroundResource(R.drawable.gesture_create_grid_unselected);
            }
        }
    }

    /**
     * 对手势凹凸点进行选中显示
     */
    private void highlightPreviewCells(final List<Cell> pattern) {
        // The listener passes the whole pattern so far on every added cell, so cells that were
        // highlighted before are simply set again.
        if (pattern == null) {
            return;
        }
        for (final Cell cell : pattern) {
            previewCells[cell.getRow()][cell.getColumn()].setBackgroundResource(R.drawable.gesture_create_grid_selected);
        }
    }


    /**
     * 显示用户名，首字符之后的部分用*代替
     */
    private void showMaskedUsername() {
        // Examples: "a" and "ab" become "a*", "abc" becomes "a**". An empty name is left empty.
        String username = AppGlobals.globe.getUser().getUserName();
        if (!"".equals(username)) {
            if (username.length() == 2 || username.length() == 1) {
                username = username.substring(0, 1) + "*";
            } else {
                username = username.substring(0, 1) + "**";
            }
        }
        if (username.equals(""))
            username = "";
        usernameText.setText(username);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != pendingTimer) {
            pendingTimer.cancel();
        }
        // lockCountDown is always assigned in onCreate, so it can be cancelled here without a null
        // check.
        lockCountDown.cancel();
        lockCountDown = null;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        // Back launches the home screen instead of finishing, so the lock cannot be dismissed with
        // Back. The method returns true for every key, so all key-down events are consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final Intent home = new Intent("android.intent.action.MAIN");
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory("android.intent.category.HOME");
            startActivity(home);
        }

        return true;
    }

    @Override
    public void onClick(View v) {

        // If the password check in ForgetGestureActivity succeeds, it posts code 110, which
        // finishes this screen through onRxBus.
        if (v.getId() == R.id.gesturepwd_unlock_forget) {
            Intent intent = new Intent(this, ForgetGestureActivity.class);
            startActivity(intent);
        }

    }

    /**
     * 手势密码输入
     */
    protected PatternListener patternListener = new PatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels a pending clear from an earlier wrong attempt, so it cannot wipe the new
            // pattern while it is being drawn.
            lockPatternView.removeCallbacks(clearPatternTask);
            notifyPatternStart();
        }

        @Override
        public void onPatternCleared() {
            lockPatternView.removeCallbacks(clearPatternTask);
        }

        @Override
        public void onPatternCellAdded(final List<Cell> pattern) {
            highlightPreviewCells(pattern);
        }

        @Override
        public void onPatternDetected(final List<Cell> pattern) {
            if (pattern == null) {
                return;
            }
            if (GesturePasswordManager.checkPattern(pattern)) {
                lockPatternView.setDisplayMode(DisplayMode.Correct);

                // When AppendStateHolder is enabled, the gesture setup screen is also opened
                // before this screen returns its result.
                if (AppendStateHolder.Companion.getInstance().isEnabled()) {
                    Intent intent = new Intent(UnlockGesturePasswordActivity.this,
                            CreateGesturePasswordActivity.class);
                    startActivity(intent);
                }

                try {
                    // Writes a zero count so that the next onCreate starts with no failures.
                    gestureManager.saveCount("0", timeoutFilePath);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Intent in = new Intent();
                in.putExtra("ischeck", true);
                UnlockGesturePasswordActivity.this.setResult(1, in);
                finish();

            } else {

                lockPatternView.setDisplayMode(DisplayMode.Wrong);
                // Patterns shorter than four cells count only as too short and leave the failure
                // count as it is.
                if (pattern.size() >= 4) {
                    errorCount++;
                    // Example: errorCount 4 becomes 5, so RemainCount is 0 and the lockout starts.
                    // With 2 failures it would show 3 remaining.
                    int RemainCount = 5 - errorCount;

                    try {
                        gestureManager.saveCount("" + errorCount, timeoutFilePath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (RemainCount < 0) {
                        RemainCount = 0;
                    }
                    if (RemainCount >= 0) {

                        if (RemainCount == 0) {
                            showToast("您已5次输错密码，请稍后再试");
                            // Message 100 goes through DelayHandler, which shows the dialog and
                            // restarts the countdown.
                            handler.sendEmptyMessage(100);

                            try {
                                gestureManager.saveCount("0", timeoutFilePath);
                                // The count file is reset and the deadline is stored, so a restart
                                // during the lockout resumes it through onCreate instead of
                                // through the count.
                                gestureManager.saveCount("" + (System.currentTimeMillis() + 300900L), lockoutFilePath);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    errorText.setText("密码错误，还可以再输入" + RemainCount + "");
                    errorText.setTextColor(Color.RED);
                    errorText.startAnimation(shakeAnimation);
                } else {
                    showToast("输入长度不够，请重试");
                }

                // posted on the view so that removeCallbacks in onPatternStart can cancel it
                lockPatternView.postDelayed(clearPatternTask, 2000);
            }
        }

        private void notifyPatternStart() {
        }
    };


    /**
     * Builds the dialog in code with a hint text and a countdown text. Because countDownText is
     * reassigned here, LockCountDownTimer writes into the dialog. The dialog cannot be cancelled
     * by touch or Back, and LockCountDownTimer.onFinish dismisses it.
     */
    public void ShowPauseDialog() {
        pauseDialog = new Dialog(this, R.style.MyDialog);
        TextView hit = new TextView(this);
        LinearLayout lly = new LinearLayout(this);
        lly.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        lly.setOrientation(LinearLayout.VERTICAL);
        lly.setGravity(Gravity.CENTER);

        hit.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hit.setGravity(Gravity.CENTER_VERTICAL);
        hit.setTextColor(ContextCompat.getColor(this, R.color.white));

        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.setMargins(0, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(15.0f), 0, 0);
        countDownText = new TextView(this);
        countDownText.setTextSize(18.0f);
        countDownText.setTextColor(ContextCompat.getColor(this, R.color.white));
        countDownText.setLayoutParams(lps);
        hit.setTextSize(20);
        hit.setText("错误次数过多,请稍后重试");
        lly.addView(hit);

        lly.addView(countDownText);

        pauseDialog.setContentView(lly);

        pauseDialog.setCanceledOnTouchOutside(false);
        pauseDialog.setCancelable(false);
        pauseDialog.setOnKeyListener(UnlockGesturePasswordActivity::ignoreDialogKey);

        pauseDialog.show();
    }


    @Override
    public void onRxBus(RxBus.BusEvent ev) {
        super.onRxBus(ev);
        // Code 110 comes from a successful password check in ForgetGestureActivity.
        if (ev.getCode() == 110) {
            finish();
        }
    }

    /**
     * Returning false leaves key events unhandled by this listener. With setCancelable(false),
     * Back still does not close the dialog.
     */
    private static boolean ignoreDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class LockCountDownTimer extends CountDownTimer {
        public LockCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (countDownText != null) {
                // Shows whole seconds remaining. For example, 120000 ms shows "120".
                countDownText.setText((millisUntilFinished / 1000 + ""));
            }
        }

        @Override
        public void onFinish() {
            if (countDownText != null) {
                countDownText.setText("");
            }
            if (pauseDialog != null) {
                pauseDialog.dismiss();
            }
        }
    }


    @SuppressLint("HandlerLeak")
    private class DelayHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    ShowPauseDialog();
                    if (lockCountDown != null) {
                        lockCountDown.cancel();
                    }
                    lockCountDown.start();
                    break;
            }
        }
    }
}
