// Stand-in for the Umeng push and statistics SDK (com.umeng.umsdk:common and :push): a push service the JVM host
// cannot reach; no notification ever arrives, so the handler is kept but never called.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/** What the app does when the user taps a push notification with a custom action. */
public class UmengNotificationClickHandler {
  public void dealWithCustomAction(Context context, UMessage message) {
  }
}
