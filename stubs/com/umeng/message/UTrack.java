// Stand-in for the Umeng push and statistics SDK (com.umeng.umsdk:common and :push): a push service the JVM host
// cannot reach; alias calls report failure, as when no push service is reachable.
package com.umeng.message;

/** Holder of the alias callback type. */
public final class UTrack {
  private UTrack() {
  }

  /** Result of an alias call. */
  public interface ICallBack {
    void onMessage(boolean isSuccess, String message);
  }
}
