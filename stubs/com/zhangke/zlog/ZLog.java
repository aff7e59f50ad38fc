// Stand-in for ZLog (not served): makes the log folder; the app writes no log lines through ZLog.
package com.zhangke.zlog;

import android.util.Log;

import java.io.File;

public final class ZLog {

    private static final String TAG = "ZLog";

    private ZLog() {
    }

    /** Makes the log folder {@code dir} if it is not there yet. */
    public static void Init(String dir) {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            Log.w(TAG, "cannot make log folder " + dir);
        }
    }
}
