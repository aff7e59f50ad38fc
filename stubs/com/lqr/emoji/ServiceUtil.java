// Stand-in for LQREmojiLibrary (not served): system-service helper of the emoji panel.
package com.lqr.emoji;

import android.content.Context;
import android.view.WindowManager;

public final class ServiceUtil {

    private ServiceUtil() {
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
