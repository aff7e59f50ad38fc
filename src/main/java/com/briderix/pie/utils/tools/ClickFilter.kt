package com.briderix.pie.utils.tools

import android.os.SystemClock
import android.util.SparseLongArray

/** Drops a second tap on the same view that comes too soon after the first. */
object ClickFilter {

    private val lastClicks = SparseLongArray()

    /** Whether the tap on view [id] came within [intervalMillis] after the last accepted one (then it is dropped). */
    @JvmStatic
    fun isFastClick(id: Int, intervalMillis: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks.get(id, Long.MIN_VALUE)
        if (last != Long.MIN_VALUE && now - last in 0 until intervalMillis) return true
        lastClicks.put(id, now)
        return false
    }
}
