package com.briderix.arch.common

import android.util.Log

/**
 * Logs states the code does not expect, without stopping the app.
 */
object ArchLogger {

    private const val TAG = "Arch"

    /** Logs an unexpected state, with the caller's [message] when given. */
    @JvmStatic
    @JvmOverloads
    fun reportError(message: String? = null) {
        Log.e(TAG, message ?: "unexpected state", Throwable())
    }

    /** Logs [message] as a warning; yields null, so it can stand where nothing is to be given. */
    @JvmStatic
    fun warn(message: String): Nothing? {
        Log.w(TAG, message)
        return null
    }

    /** Logs that a case has no handling and yields null in its place. */
    @JvmStatic
    fun <T> unhandled(): T? {
        Log.w(TAG, "unhandled case", Throwable())
        return null
    }

    /** Logs that a case has no handling and yields the value to fall back on: 0 (the first index) for an Int, else null. */
    inline fun <reified T> fallback(): T? {
        warn("unhandled case, falling back")
        return 0 as? T
    }
}
