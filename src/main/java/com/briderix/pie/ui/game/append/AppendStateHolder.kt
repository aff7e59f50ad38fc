package com.briderix.pie.ui.game.append

import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.game.GameConfig

/**
 * The user's screen-lock gesture switches (the lock is on, it must be drawn at the next start, the
 * gesture page was opened from the settings) and the order being followed on the append page.
 */
class AppendStateHolder private constructor() {

    /** Whether drawing the gesture leads on to setting a new one (the page was opened to change it). */
    fun isEnabled(): Boolean = fromSettings

    private var fromSettings = false

    fun setFromSettings(value: Boolean) {
        fromSettings = value
    }

    /** Whether the screen lock by gesture is on. */
    fun isGestureLockEnabled(): Boolean = AppGlobals.preferences.getBoolean(KEY_GESTURE_LOCK, false)

    fun setGestureLockEnabled(value: Boolean) {
        AppGlobals.preferences.edit().putBoolean(KEY_GESTURE_LOCK, value).apply()
    }

    /** Whether the gesture must be drawn when the app comes back. */
    fun isUnlockRequired(): Boolean = AppGlobals.preferences.getBoolean(KEY_UNLOCK_REQUIRED, false)

    fun setUnlockRequired(value: Boolean) {
        AppGlobals.preferences.edit().putBoolean(KEY_UNLOCK_REQUIRED, value).apply()
    }

    companion object {
        private const val KEY_GESTURE_LOCK = "gesture_lock_enabled"
        private const val KEY_UNLOCK_REQUIRED = "gesture_unlock_required"
        private val instance = AppendStateHolder()

        @JvmStatic
        fun getInstance(): AppendStateHolder = instance

        /** The name of the lottery of the order followed. */
        @JvmStatic
        fun gameName(): String = GameConfig.getLotteryName(AppGlobals.globe.shareOrder?.lotteryId?.toInt() ?: 0)
            .ifEmpty { AppGlobals.globe.shareOrder?.items?.firstOrNull()?.lotteryName ?: "" }

        /** The issue the followed order is placed at (the lottery's issue on sale). */
        @JvmStatic
        fun issueNo(): String = AppendState.issueNo
    }
}
