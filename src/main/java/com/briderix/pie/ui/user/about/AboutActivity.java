/*
 * Shows the app name and a fixed version string, and opens UpdateActivity when the global version
 * data says an update exists. The update row starts disabled and is only enabled and labelled when
 * isNeedUpdate() is 1. The "new" badge also depends on isPopPrompt() being 1. Back finishes the
 * screen.
 */
package com.briderix.pie.ui.user.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.data.bean.update.AppVersion;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

  private TextView versionText;
  private ImageView newBadge;
  private TextView updateText;
  private FrameLayout updateLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.briderix.pie.R.layout.activity_about);

    versionText = findViewById(com.briderix.pie.R.id.tv_version);
    newBadge = findViewById(com.briderix.pie.R.id.img_new);
    updateText = findViewById(com.briderix.pie.R.id.tv_update);
    updateLayout = findViewById(com.briderix.pie.R.id.layout_update);

    findViewById(com.briderix.pie.R.id.btn_back).setOnClickListener(this);
    updateLayout.setOnClickListener(this);
    ((TextView) findViewById(com.briderix.pie.R.id.tv_title)).setText("关于" + getString(com.briderix.pie.R.string.app_name));
    // The version shown here is a fixed string in the code, not read from the package.
    versionText.setText(getString(com.briderix.pie.R.string.app_name) + "　1.3.458");

    // Read once in onCreate, so a later change to the global version isn't shown until the
    // activity is created again.
    AppVersion v = AppGlobals.globe.getVersion();

    // Disabled by default, so taps on the row do nothing unless the check below finds an update.
    updateLayout.setEnabled(false);

    if (v.isNeedUpdate() == 1) {
      // INVISIBLE, not GONE, keeps the badge's space in the layout when no prompt is wanted.
      newBadge.setVisibility(1 == v.isPopPrompt() ? View.VISIBLE : View.INVISIBLE);
      updateText.setText("可更新 : " + v.getVersion());
      updateLayout.setEnabled(true);
    }
  }

  @Override
  public void onClick(View v) {
    // The row only gets clicks when enabled in onCreate, so UpdateActivity is only reached when an
    // update was reported.
    int i = v.getId();
    if (i == com.briderix.pie.R.id.btn_back) {
      finish();
    } else if (i == com.briderix.pie.R.id.layout_update) {
      startActivity(new Intent(this, UpdateActivity.class));
    }
  }
}
