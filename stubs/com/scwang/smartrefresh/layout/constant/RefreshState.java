// Stand-in for SmartRefreshLayout 1.x (not served): the states a header is told of while it is pulled and refreshes.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing
}
