// Stand-in for the Umeng push and statistics SDK (com.umeng.umsdk:common and :push): a push service the JVM host
// cannot reach; every tag call fails as when no push service is reachable.
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

import java.util.Collections;
import java.util.List;

/** The device's tags on the push service. */
public class TagManager {
  static final String UNREACHABLE = "push service unreachable";

  private final Handler handler = new Handler(Looper.getMainLooper());

  public interface TCallBack {
    void onMessage(boolean isSuccess, ITagManager.Result result);
  }

  public interface TagListCallBack {
    void onMessage(boolean isSuccess, List<String> tags);
  }

  public void getTags(TagListCallBack callBack) {
    handler.post(() -> callBack.onMessage(false, Collections.emptyList()));
  }

  public void addTags(TCallBack callBack, String... tags) {
    handler.post(() -> callBack.onMessage(false, new ITagManager.Result("fail", UNREACHABLE)));
  }

  public void deleteTags(TCallBack callBack, String... tags) {
    handler.post(() -> callBack.onMessage(false, new ITagManager.Result("fail", UNREACHABLE)));
  }
}
