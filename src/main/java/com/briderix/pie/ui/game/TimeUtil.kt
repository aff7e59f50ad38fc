package com.briderix.pie.ui.game

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Times as the screens show them: countdowns, server times ("yyyy-MM-dd HH:mm:ss") as instants,
 * recent times as "N分钟前", and the current time.
 */
object TimeUtil {

    private const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** The current time in milliseconds. */
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    /** The server time [time] ("yyyy-MM-dd HH:mm:ss", or a day "yyyy-MM-dd") in milliseconds, 0 when it is not a time. */
    @JvmStatic
    fun getFormartDate(time: String?): Long {
        val value = time?.trim() ?: return 0L
        if (value.isEmpty()) return 0L
        for (pattern in arrayOf(SERVER_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.CHINA).parse(value)?.time ?: continue
            } catch (e: Exception) {
                // the next pattern
            }
        }
        return 0L
    }

    /** The instant [millis] in [pattern]. */
    @JvmStatic
    fun getsjctotime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    /** A countdown of [seconds]: "mm:ss", or "HH:mm:ss" from one hour on; never below "00:00". */
    @JvmStatic
    fun formatCountdown(seconds: Number): String {
        val total = seconds.toLong().coerceAtLeast(0)
        val h = total / 3600
        val m = (total % 3600) / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    /** The seconds of a countdown text ("mm:ss" or "HH:mm:ss"), 0 when it is not one. */
    @JvmStatic
    fun parseTime(text: String?): Long {
        val parts = text?.trim()?.split(":")?.map { it.toLongOrNull() ?: return 0L } ?: return 0L
        return parts.fold(0L) { sum, part -> sum * 60 + part }
    }

    /**
     * How long ago the server time [time] was, when it was today and less than a day ago: "刚刚",
     * "N分钟前" or "N小时前"; otherwise "".
     */
    @JvmStatic
    fun getTimeRange(time: String?): String {
        val at = getFormartDate(time)
        if (at <= 0) return ""
        val ago = currentTime() - at
        if (ago < 0 || ago >= TimeUnit.DAYS.toMillis(1) || !isToday(at)) return ""
        return when {
            ago < TimeUnit.MINUTES.toMillis(1) -> "刚刚"
            ago < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(ago)}分钟前"
            else -> "${TimeUnit.MILLISECONDS.toHours(ago)}小时前"
        }
    }

    /** Whether the server time [time] is within the last hour (the "new" flag of a record). */
    @JvmStatic
    fun isNearTime(time: String?): Boolean {
        val at = getFormartDate(time)
        val ago = currentTime() - at
        return at > 0 && ago >= 0 && ago < TimeUnit.HOURS.toMillis(1)
    }

    /** Days from day [from] to day [to] ("yyyy-MM-dd"): negative when [to] is earlier. */
    @JvmStatic
    fun diff(from: String?, to: String?): Long {
        val a = getFormartDate(from)
        val b = getFormartDate(to)
        return TimeUnit.MILLISECONDS.toDays(startOfDay(b) - startOfDay(a))
    }

    /** Days from [from] to [to]: negative when [to] is earlier. */
    @JvmStatic
    fun diff(from: java.util.Date?, to: java.util.Date?): Long {
        if (from == null || to == null) return 0
        return TimeUnit.MILLISECONDS.toDays(startOfDay(to.time) - startOfDay(from.time))
    }

    private fun isToday(millis: Long): Boolean = startOfDay(millis) == startOfDay(currentTime())

    private fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The day of the server time [time] as "yyyy.MM.dd" ("" when it is not a time). */
    @JvmStatic
    fun formatDate(time: String?): String {
        val at = getFormartDate(time)
        return if (at <= 0) "" else getsjctotime(at, "yyyy.MM.dd")
    }

    /** Where now is in the period from [start] to [end]: 0 not started, 1 running, 2 ended. */
    @JvmStatic
    fun periodStatus(start: String?, end: String?): Int {
        val now = currentTime()
        val from = getFormartDate(start)
        val to = getFormartDate(end)
        return when {
            from > 0 && now < from -> 0
            to > 0 && now > to -> 2
            else -> 1
        }
    }
}
