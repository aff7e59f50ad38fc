// Stand-in for UpdatePlugin (not served): downloads the update's APK, drives the DownloadCallback the subclass creates (its progress UI), and opens the APK for install when done.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A subclass shows the download in {@link #create}, which returns the callback this class drives:
 * start, progress (at most about every 1%), then complete or error, all on the main thread.
 */
public abstract class DownloadNotifier {

    private static final int TIMEOUT_MS = 20_000;
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    protected Update update;
    private Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Shows the download of {@code update} on {@code activity} and returns what follows it. */
    public abstract DownloadCallback create(Update update, Activity activity);

    /** Downloads {@code update} with this notifier showing it on {@code activity}. */
    public final void download(Update update, Activity activity) {
        this.update = update;
        this.activity = activity;
        restartDownload();
    }

    /** Downloads the update again, with a new callback from {@link #create}. */
    public final void restartDownload() {
        Activity host = ActivityManager.get().topActivity();
        if (host == null) {
            host = activity;
        }
        ActivityManager.get().registerSelf(host);
        final DownloadCallback callback = create(update, host);
        final Context app = host.getApplicationContext();
        final String url = update.getUpdateUrl();
        final File apk = apkFile(app, update);
        Thread worker = new Thread(() -> fetch(app, url, apk, callback), "UpdateDownload");
        worker.setDaemon(true);
        worker.start();
    }

    private void fetch(Context app, String url, File apk, DownloadCallback callback) {
        main.post(callback::onDownloadStart);
        try {
            if (url == null || url.isEmpty()) {
                throw new IOException("no download address in the update");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + url);
            }
            final long total = connection.getContentLengthLong();
            File dir = apk.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            long current = 0;
            long reported = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    current += read;
                    if (total > 0 && (current - reported) * 100 >= total) {
                        reported = current;
                        final long now = current;
                        main.post(() -> callback.onDownloadProgress(now, total));
                    }
                }
            } finally {
                connection.disconnect();
            }
            final long size = current;
            main.post(() -> {
                callback.onDownloadProgress(size, total > 0 ? total : size);
                callback.onDownloadComplete(apk);
                install(app, apk);
            });
        } catch (IOException | RuntimeException e) {
            main.post(() -> callback.onDownloadError(e));
        }
    }

    private static File apkFile(Context app, Update update) {
        File base = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        String name = update.getVersionName() != null ? update.getVersionName() : String.valueOf(update.getVersionCode());
        return new File(new File(base, "update"), "update_" + name.replaceAll("[^A-Za-z0-9._-]", "_") + ".apk");
    }

    /** Opens the APK with the system installer (the app allows file:// Uris, see its VmPolicy). */
    private static void install(Context app, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            app.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no installer on this device: the APK stays in the cache folder
        }
    }
}
