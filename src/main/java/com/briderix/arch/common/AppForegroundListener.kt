package com.briderix.arch.common

/**
 * Told when the app comes to the foreground (an activity of it starts while none was started)
 * and when it goes to the background (its last started activity stops).
 */
interface AppForegroundListener {
    fun onAppForeground() {}
    fun onAppBackground()
}
