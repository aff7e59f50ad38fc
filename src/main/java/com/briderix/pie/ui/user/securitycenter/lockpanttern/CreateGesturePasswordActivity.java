/*
 * Builds the screen in code around a LockPatternView whose listener runs a two-draw flow. The
 * first valid draw becomes firstPattern, and the second must equal it cell by cell, in order,
 * before GesturePasswordManager.savePattern stores it. A short draw or a mismatch shows red text
 * and the Wrong mode, then clearPatternTask wipes the grid a second later. A new touch cancels a
 * wipe still pending, and the reset link drops the first draw to start over.
 */
package com.briderix.pie.ui.user.securitycenter.lockpanttern;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briderix.arch.common.toast.ToastUtils2;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.LockPatternView.Cell;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.LockPatternView.DisplayMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets the gesture password: the pattern is drawn twice (at least four dots) and kept when both
 * agree; the screen then closes with RESULT_OK. The extra "createType" = "forget" says it follows
 * a forgotten gesture (the title says so).
 */
public class CreateGesturePasswordActivity extends BaseActivity {

    /**
     * A three-dot draw is refused; the view fills in skipped middle dots, so a straight line
     * across a whole row already counts as three.
     */
    private static final int MIN_CELLS = 4;

    private final GesturePasswordManager manager = new GesturePasswordManager();
    private LockPatternView lockPatternView;
    private TextView tipText;
    /**
     * Null while waiting for the first draw; set only from a draw of at least MIN_CELLS dots.
     */
    private List<Cell> firstPattern;

    /**
     * Posted on the view with a delay and removed at the next touch or clear, so it cannot wipe a
     * draw already under way.
     */
    private final Runnable clearPatternTask = new Runnable() {
        @Override
        public void run() {
            lockPatternView.clearPattern();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean afterForget = "forget".equals(getIntent().getStringExtra("createType"));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(32, 32, 32, 32);

        TextView back = new TextView(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        root.addView(back);

        TextView title = new TextView(this);
        title.setText(afterForget ? "重新设置手势密码" : "设置手势密码");
        title.setTextSize(18f);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        tipText = new TextView(this);
        tipText.setText("绘制解锁图案");
        tipText.setGravity(Gravity.CENTER);
        root.addView(tipText);

        lockPatternView = new LockPatternView(this);
        lockPatternView.setTactileFeedbackEnabled(true);
        lockPatternView.setOnPatternListener(patternListener);
        root.addView(lockPatternView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView reset = new TextView(this);
        reset.setText("重新绘制");
        reset.setGravity(Gravity.CENTER);
        reset.setOnClickListener(v -> restart());
        root.addView(reset);

        setContentView(root);
    }

    private void restart() {
        // Without dropping firstPattern, the next draw would be compared with the old one instead
        // of starting a new pair.
        firstPattern = null;
        lockPatternView.clearPattern();
        tipText.setTextColor(Color.BLACK);
        tipText.setText("绘制解锁图案");
    }

    private final LockPatternView.PatternListener patternListener = new LockPatternView.PatternListener() {
        @Override
        public void onPatternStart() {
            // A new draw starts, so a wipe still queued from earlier feedback is cancelled.
            lockPatternView.removeCallbacks(clearPatternTask);
        }

        @Override
        public void onPatternCleared() {
            lockPatternView.removeCallbacks(clearPatternTask);
        }

        @Override
        public void onPatternCellAdded(List<Cell> pattern) {
        }

        @Override
        public void onPatternDetected(List<Cell> pattern) {
            // Checked first, so a short draw neither becomes the first pattern nor counts as a
            // mismatch.
            if (pattern.size() < MIN_CELLS) {
                lockPatternView.setDisplayMode(DisplayMode.Wrong);
                tipText.setTextColor(Color.RED);
                tipText.setText("至少连接" + MIN_CELLS + "个点，请重新绘制");
                lockPatternView.postDelayed(clearPatternTask, 1000);
                return;
            }
            if (firstPattern == null) {
                // Kept as the reference that the next valid draw is compared with.
                firstPattern = new ArrayList<>(pattern);
                tipText.setTextColor(Color.BLACK);
                tipText.setText("再次绘制解锁图案");
                // The shorter 500 ms delay only clears the grid for the second draw; firstPattern
                // stays.
                lockPatternView.postDelayed(clearPatternTask, 500);
                return;
            }
            // List.equals compares cells in order, and Cell.of hands out one shared instance per
            // dot, so identity equality suffices; the same dots in another order do not match.
            if (!firstPattern.equals(pattern)) {
                lockPatternView.setDisplayMode(DisplayMode.Wrong);
                tipText.setTextColor(Color.RED);
                // firstPattern is kept after a mismatch, so the next draw is compared with it
                // again; only the reset link starts over.
                tipText.setText("与上次绘制不一致，请重新绘制");
                lockPatternView.postDelayed(clearPatternTask, 1000);
                return;
            }
            try {
                manager.savePattern(pattern);
            } catch (IOException e) {
                ToastUtils2.show("手势密码保存失败");
                return;
            }
            lockPatternView.setDisplayMode(DisplayMode.Correct);
            ToastUtils2.show("手势密码设置成功");
            // RESULT_OK is set only after the save succeeded.
            setResult(RESULT_OK);
            finish();
        }
    };
}
