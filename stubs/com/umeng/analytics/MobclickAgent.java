// Stand-in for the Umeng push and statistics SDK (com.umeng.umsdk:common and :push): a push service the JVM host
// cannot reach; errors the app reports are written to the log instead.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Error reports to the statistics service. */
public final class MobclickAgent {
  private MobclickAgent() {
  }

  public static void reportError(Context context, Throwable error) {
    Log.e("MobclickAgent", "reported error", error);
  }
}
