/*
 * Shows download progress for the update library in a non-cancelable dialog and returns the
 * callback that the library drives while the APK downloads. Progress events move the bar and the
 * percent label, completion closes the dialog, and errors close it and ask whether to download
 * again. The cancel button stops the download held in DownloadHolder.activeDownload and closes the
 * dialog. Errors caused by that cancel are told apart by their message, so they don't bring up the
 * retry prompt.
 */
package com.briderix.pie.ui.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.briderix.pie.R;

import java.io.File;

public class DownloadProgressDialog extends org.lzh.framework.updatepluginlib.base.DownloadNotifier {

  @Override
  public org.lzh.framework.updatepluginlib.base.DownloadCallback create(org.lzh.framework.updatepluginlib.model.Update updateInfo,
      Activity activity) {
    // The layout is inflated with no parent, so the root view's layout params come from the dialog
    // that hosts it.
    View view = activity.getLayoutInflater().inflate(R.layout.dialog_update_progress, null);
    ProgressBar progressBar = view.findViewById(R.id.progress_horizontal);
    TextView textView = view.findViewById(R.id.tv_progress);
    // Built from the context that ActivityManager.get().topActivity() returns, not from the activity passed in.
    AlertDialog dialog = new AlertDialog.Builder(org.lzh.framework.updatepluginlib.util.ActivityManager.get().topActivity())
        .setCancelable(false).setView(view)
        .show();

    // Both this lookup and the listener lookup below use btn_cancel, so they find the same button.
    Button btnCancel = view.findViewById(com.briderix.pie.R.id.btn_cancel);
    // When updateInfo.isForced() is true the cancel button is hidden, so the download cannot be stopped
    // from here.
    if (updateInfo.isForced()) {
      btnCancel.setVisibility(View.GONE);
    }

    // The listener is set even when the button is hidden for a forced update, but it can only be
    // tapped when visible.
    view.findViewById(com.briderix.pie.R.id.btn_cancel).setOnClickListener(v -> onDownloadCancel(dialog, v));

    return new org.lzh.framework.updatepluginlib.base.DownloadCallback() {
      @Override
      public void onDownloadStart() {
      }

      @Override
      public void onDownloadComplete(File file) {
        org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(dialog);
      }

      @Override
      public void onDownloadProgress(long progress, long max) {
        // Float division gives the share of bytes received, then it is scaled to 0–100. For
        // example, 512 of 2048 gives 0.25 × 100 = 25, which shows as "25%".
        int p = (int) ((progress * 1.0f / max) * 100);
        progressBar.setProgress(p);
        textView.setText(p + "%");
      }

      @Override
      public void onDownloadError(Throwable throwable) {
        // If the message contains this text, the error is ignored. onDownloadCancel has already
        // closed the dialog, so no retry prompt is offered for a cancel the user asked for.
        if (throwable != null && throwable.getMessage() != null && throwable.getMessage().contains("stream was reset: CANCEL")) {
          // the download was cancelled on purpose, nothing to report
        } else {
          // The progress dialog is closed before the retry prompt opens, so the two are never
          // shown together.
          org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(dialog);
          showRetryDialog();
        }
      }
    };
  }

  /**
   * 下载取消
   */
  private static void onDownloadCancel(AlertDialog dialog, View view) {
    // The holder is cleared after cancel, so a second tap finds null and doesn't cancel again.
    if (DownloadHolder.activeDownload != null) {
      DownloadHolder.activeDownload.cancel();
      DownloadHolder.activeDownload = null;
    }

    // The dialog is dismissed even when no download was active.
    dialog.dismiss();
  }

  /***
   * 下载出错再次确定重新下载
   */
  private void showRetryDialog() {
    // Whether the retry prompt can be cancelled is the opposite of update.isForced().
    new AlertDialog.Builder(org.lzh.framework.updatepluginlib.util.ActivityManager.get().topActivity())
        .setCancelable(!update.isForced())
        .setTitle("下载apk失败")
        .setMessage("是否重新下载？")
        .setNeutralButton("取消", (dialog, which) -> dialog.dismiss())
        .setNegativeButton("确定", (dialog, which) -> {
          // The confirm button restarts the download through the library. The neutral button only
          // dismisses the prompt.
          restartDownload();
        }).show();
  }
}
