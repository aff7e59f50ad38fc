/*
 * Menu page with a title and a back button, plus two rows that open the win-push page and the
 * draw-push page. Both rows and the back button share one onClick.
 */
package com.briderix.pie.ui.setting.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.briderix.pie.R;
import com.briderix.pie.base.BaseActivity;

/**
 * 推送和通知界面
 */
public class SettingPushNotice extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push_notice);

        initArgs();
        initNoticeMenu();
        initViews();
        // Runs after initNoticeMenu and sets the same title view again, so "推送和提醒" is the title
        // shown. It also attaches the same back listener a second time.
        initReminderPage();
    }

    protected void initNoticeMenu() {
        TextView title = (TextView) findViewById(com.briderix.pie.R.id.title_text);
        title.setText("推送和通知");
        findViewById(com.briderix.pie.R.id.back_button).setOnClickListener(this);
        findViewById(R.id.layout_wonpush).setOnClickListener(this);
        findViewById(R.id.layout_openpush).setOnClickListener(this);
    }

    protected void initArgs() {

    }

    protected void initViews() {

    }

    protected void initReminderPage() {
        TextView title = (TextView) findViewById(com.briderix.pie.R.id.title_text);
        title.setText("推送和提醒");
        findViewById(com.briderix.pie.R.id.back_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view fall to the default branch and do nothing.
        switch (v.getId()) {
            case com.briderix.pie.R.id.back_button:
                finish();
                break;
            case R.id.layout_wonpush:
                openWonPushPage();
                break;
            case R.id.layout_openpush:
                openOpenPushPage();
                break;
            default:
                break;
        }
    }

    private void openOpenPushPage() {
        // Starts the draw-push page with an explicit class and no extras.
        Intent intent = new Intent();
        intent.setClass(this, PushNoticeOpen.class);
        startActivity(intent);
    }

    private void openWonPushPage() {
        // Starts the win-push page with an explicit class and no extras.
        Intent intent = new Intent();
        intent.setClass(this, PushNoticeWon.class);
        startActivity(intent);
    }
}
