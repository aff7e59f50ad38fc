// Stand-in for the QQ open SDK (not served): the request codes of QQ's results.
package com.tencent.connect.common;

public final class Constants {

    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_APPBAR = 10100;

    private Constants() {
    }
}
