// Stand-in for the Umeng push and statistics SDK (com.umeng.umsdk:common and :push): a push service the JVM host
// cannot reach; tag calls report failure.
package com.umeng.message.common.inter;

/** Holder of the result of a tag call. */
public interface ITagManager {
  /** Result of a tag call: status "ok" on success, "fail" otherwise, and the service's message. */
  class Result {
    public String status;
    public String msg;

    public Result(String status, String msg) {
      this.status = status;
      this.msg = msg;
    }
  }
}
