// Stand-in for the Umeng push and statistics SDK (com.umeng.umsdk:common and :push): a push service the JVM host
// cannot reach; registration, aliases and tags answer failure, as when no push service is reachable.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.tag.TagManager;

/** The device's link to the push service. */
public class PushAgent {
  private static final String UNREACHABLE = "push service unreachable";
  private static PushAgent instance;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final TagManager tagManager = new TagManager();
  private int displayNotificationNumber;
  private String resourcePackageName;
  private UmengNotificationClickHandler notificationClickHandler;

  private PushAgent() {
  }

  public static synchronized PushAgent getInstance(Context context) {
    if (instance == null) {
      instance = new PushAgent();
    }
    return instance;
  }

  public void setDisplayNotificationNumber(int number) {
    displayNotificationNumber = number;
  }

  public void setResourcePackageName(String packageName) {
    resourcePackageName = packageName;
  }

  public void setNotificationClickHandler(UmengNotificationClickHandler clickHandler) {
    notificationClickHandler = clickHandler;
  }

  /** Registers the device; the callback hears the failure, since no push service answers. */
  public void register(IUmengRegisterCallback callback) {
    handler.post(() -> callback.onFailure("-1", UNREACHABLE));
  }

  public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
    handler.post(() -> callBack.onMessage(false, UNREACHABLE));
  }

  public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
    handler.post(() -> callBack.onMessage(false, UNREACHABLE));
  }

  public TagManager getTagManager() {
    return tagManager;
  }
}
