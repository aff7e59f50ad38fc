package com.briderix.pie.ui.game.chart.trend

import android.content.Context
import com.briderix.arch.AppContext

/**
 * The trend chart's display settings the settings dialog edits (newest issue first or last, the
 * line chart, the omissions, the counter rows, the number of issues), kept in the app's
 * preferences so they last from one opening of the charts to the next.
 */
class TrendSettings private constructor() {

    private val prefs = AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** 1: the newest issue first; 0: the oldest first. */
    var isRevert: Int
        get() = prefs.getInt("isRevert", 0)
        set(value) = prefs.edit().putInt("isRevert", value).apply()

    /** 1: the line chart shows. */
    var showLine: Int
        get() = prefs.getInt("showLine", 1)
        set(value) = prefs.edit().putInt("showLine", value).apply()

    /** 1: the omissions show in the cells that are not hit. */
    var showMissCount: Int
        get() = prefs.getInt("showMissCount", 1)
        set(value) = prefs.edit().putInt("showMissCount", value).apply()

    /** 1: the counter rows show under the tables. */
    var showCounter: Int
        get() = prefs.getInt("showCounter", 1)
        set(value) = prefs.edit().putInt("showCounter", value).apply()

    /** How many issues the charts show (30, 50, 100 or 120). */
    var count: Int
        get() = prefs.getInt("count", 30)
        set(value) = prefs.edit().putInt("count", value).apply()

    companion object {
        private const val PREFS = "trend_settings"

        @Volatile
        private var instance: TrendSettings? = null

        @JvmStatic
        fun getInstance(): TrendSettings =
            instance ?: synchronized(this) { instance ?: TrendSettings().also { instance = it } }
    }
}
