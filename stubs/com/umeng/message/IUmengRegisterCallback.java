// Stand-in for the Umeng push and statistics SDK (com.umeng.umsdk:common and :push): a push service the JVM host
// cannot reach; registration reports failure, as when no push service is reachable.
package com.umeng.message;

/** Result of registering the device with the push service. */
public interface IUmengRegisterCallback {
  void onSuccess(String deviceToken);

  void onFailure(String errorCode, String errorMessage);
}
