// Stand-in for SmartRefreshLayout 1.x (not served): the layout's kernel handed to a header in onInitialized.
package com.scwang.smartrefresh.layout.api;

/** The code's header ignores the kernel it is given, so no member of it is called. */
public interface RefreshKernel {
}
