// Stand-in for the Umeng push and statistics SDK (com.umeng.umsdk:common and :push): a push service the JVM host
// cannot reach; this stand-in keeps the settings it is given and starts nothing.
package com.umeng.commonsdk;

import android.content.Context;

/** The SDK's start settings: app key, channel, device type and push secret. */
public final class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;

  private static boolean logEnabled;
  private static String appKey;
  private static String channel;

  private UMConfigure() {
  }

  public static void setLogEnabled(boolean enabled) {
    logEnabled = enabled;
  }

  public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    UMConfigure.appKey = appKey;
    UMConfigure.channel = channel;
    if (logEnabled) {
      android.util.Log.i("UMConfigure", "init appKey=" + appKey + " channel=" + channel + " (no push service on this host)");
    }
  }
}
