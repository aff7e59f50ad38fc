// Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout as its header's callbacks name it.
package com.scwang.smartrefresh.layout.api;

/**
 * The code only implements a header (and has no SmartRefreshLayout of its own in any layout), so
 * this is the type of the layout argument those callbacks receive, with no member the code calls.
 */
public interface RefreshLayout {
}
