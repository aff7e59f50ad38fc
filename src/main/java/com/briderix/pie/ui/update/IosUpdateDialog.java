/*
 * Builds the library's update-found dialog from a custom layout. It shows version name, optional
 * APK size and change notes, and offers three choices. Update starts the download, later reports a
 * user cancel, and ignore also saves the version name through MMKVManager. Each choice then closes
 * the dialog with the library's safe dismiss. The dialog can't be cancelled with back or outside
 * taps, so only these buttons close it.
 */
package com.briderix.pie.ui.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.briderix.pie.R;
import com.briderix.pie.data.MMKVManager;

public class IosUpdateDialog extends org.lzh.framework.updatepluginlib.base.CheckNotifier {
  /**
   * Stored from the constructor for the caller's confirm action.
   */
  DialogInterface.OnClickListener confirmListener;

  public IosUpdateDialog(DialogInterface.OnClickListener confirmListener) {
    this.confirmListener = confirmListener;
  }

  @Override
  public Dialog create(Activity activity) {
    // The size is only read when the library's update object is an AppUpdate. Otherwise it stays
    // empty and the size line is left out of the text.
    String apkSize;
    if (update instanceof AppUpdate) {
      apkSize = ((AppUpdate) update).getApkSize();
    } else {
      apkSize = "";
    }

    View view = activity.getLayoutInflater().inflate(R.layout.dialog_ios_updata, null);

    AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(view);

    // With cancel off, back and outside taps do nothing, so every exit goes through one of the
    // three handlers below.
    builder.setCancelable(false);

    AlertDialog dialog = builder.create();

    Window dialogWindow = dialog.getWindow();
    // A transparent window background leaves only the inflated layout's own drawing visible
    // instead of the default dialog frame.
    dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

    TextView tv = view.findViewById(com.briderix.pie.R.id.tv_update_content);
    // The text is version line, newline, size line or nothing, a blank line, then the notes. For
    // example, with no size it reads "版本号: 1.2" followed by three newlines and then the notes.
    tv.setText(
        "版本号: "
            + update.getVersionName()
            + "\n"
            + (TextUtils.isEmpty(apkSize) ? "" : "大　小: " + apkSize)
            + "\n\n"
            + update.getUpdateContent());
    // Long notes scroll inside the TextView instead of growing the dialog.
    tv.setMovementMethod(ScrollingMovementMethod.getInstance());

    Button btnIgnore = view.findViewById(R.id.btn_no);
    // The ignore button keeps its handler even after its label is changed below, so it still
    // records the version as ignored.
    btnIgnore.setOnClickListener(v -> onIgnoreClicked(dialog, v));

    view.findViewById(com.briderix.pie.R.id.btn_later)
        .setOnClickListener(v -> onLaterClicked(dialog, v));

    view.findViewById(R.id.btn_yes)
        .setOnClickListener(v -> onUpdateClicked(dialog, v));

    // When the update is marked ignorable, only the button label changes. Its click still runs
    // onIgnoreClicked.
    if (update.isIgnore()) {
      btnIgnore.setText("取消");
    }

    return dialog;
  }

  private void onUpdateClicked(AlertDialog dialog, View v) {
    // The download request is sent before dismissing, so the library is already told to download
    // when the dialog goes away.
    sendDownloadRequest();
    org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(dialog);
  }

  private void onLaterClicked(AlertDialog dialog, View v) {
    sendUserCancel();
    org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(dialog);
  }

  private void onIgnoreClicked(AlertDialog dialog, View v) {
    // The version name is saved first, then the library gets the same cancel event that "later"
    // sends.
    MMKVManager.INSTANCE.setVersionIgnore(update.getVersionName());
    sendUserCancel();
    org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(dialog);
  }
}
