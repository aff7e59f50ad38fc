// Stand-in for SmartRefreshLayout 1.x (not served): how a header moves with the pulled content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The header moves together with the content. */
    Translate
}
