// Stand-in for the QQ open SDK (not served): sign-in and share through QQ; it cannot reach QQ, so it answers as when QQ is not installed and the caller takes its own error path.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The QQ entry point. {@link #isQQInstalled} really asks the package manager for the QQ app; the
 * sign-in and share calls cannot talk to QQ from this build, so they answer their listener with
 * an error, and no session is ever valid.
 */
public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final int ERROR_QQ_UNAVAILABLE = -6;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** True when the QQ app is on the device. */
    public boolean isQQInstalled(Context context) {
        Context ctx = context != null ? context : this.context;
        try {
            ctx.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** No sign-in ever completes here, so there is no session. */
    public boolean isSessionValid() {
        return false;
    }

    /** Signs in with QQ; this build cannot reach QQ, so the listener gets an error. */
    public int login(Activity activity, String scope, IUiListener listener) {
        fail(listener);
        return -1;
    }

    /** Shares {@code params} to QQ; this build cannot reach QQ, so the listener gets an error. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        fail(listener);
    }

    /**
     * Hands a result from QQ to {@code listener}. Nothing is ever started in QQ from here, so there
     * is no result to hand on.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private void fail(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_UNAVAILABLE, "尚未安装QQ", "appId " + appId + ": QQ is not reachable"));
        }
    }
}
