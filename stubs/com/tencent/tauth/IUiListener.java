// Stand-in for the QQ open SDK (not served): the listener that sign-in and share calls answer.
package com.tencent.tauth;

public interface IUiListener {

    /** The call succeeded; for a sign-in, {@code response} is the JSON answer. */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
