package com.briderix.arch

/**
 * Facts about the running build.
 */
object BuildInfo {

    /** Whether the app was started as a debug build (see [AppContext.init]). */
    @JvmStatic
    fun isDebug(): Boolean = AppContext.debug
}
