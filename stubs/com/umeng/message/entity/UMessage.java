// Stand-in for the Umeng push and statistics SDK (com.umeng.umsdk:common and :push): a push service the JVM host
// cannot reach; no message ever arrives.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

/** A push message: its extra key-value pairs. */
public class UMessage {
  public Map<String, String> extra = new HashMap<>();
}
