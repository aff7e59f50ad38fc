package com.briderix.arch.common

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField
import java.util.Date

/**
 * Date conversion and the app's date texts. Dates are local to the device's zone. The texts are:
 * a day "yyyy-MM-dd" (shown, compared as a day key and sent to the server as a day of a query
 * range), a moment "yyyy-MM-dd HH:mm:ss" (sent where a range has explicit times), a compact day
 * "yyyyMMdd" and a year "yyyy".
 */
object DateUtils {

    private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val MINUTE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    private val SHORT_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    private val YEAR: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy")
    private val TIME_OF_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    private val MONTH_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd")
    private val MONTH_DAY_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm")

    private fun zone(): ZoneId = ZoneId.systemDefault()

    private fun localOf(millis: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), zone())

    /** The start of [date] in the device's zone. */
    @JvmStatic
    fun toDate(date: LocalDate): Date = Date(date.atStartOfDay(zone()).toInstant().toEpochMilli())

    /** [dateTime] in the device's zone. */
    @JvmStatic
    fun toDate(dateTime: LocalDateTime): Date = Date(dateTime.atZone(zone()).toInstant().toEpochMilli())

    /** The day of [millis] as "yyyy-MM-dd". */
    @JvmStatic
    fun formatDate(millis: Long): String = DATE.format(localOf(millis))

    /** The moment [millis] as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun formatTime(millis: Long): String = DATE_TIME.format(localOf(millis))

    /** The day of [millis] as "yyyyMMdd". */
    @JvmStatic
    fun formatShortDate(millis: Long): String = SHORT_DATE.format(localOf(millis))

    /** The year of [millis] as "yyyy". */
    @JvmStatic
    fun formatYear(millis: Long): String = YEAR.format(localOf(millis))

    /** Parses a month and day, "MM-dd", as that day of the current year. */
    @JvmStatic
    fun dateFormatter(): DateTimeFormatter = DateTimeFormatterBuilder().append(MONTH_DAY)
        .parseDefaulting(ChronoField.YEAR, LocalDate.now(zone()).year.toLong()).toFormatter()

    /** Parses and formats moments, "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun dateTimeFormatter(): DateTimeFormatter = DATE_TIME

    /** Formats moments to the minute, "yyyy-MM-dd HH:mm"; the last five characters are the time of day. */
    @JvmStatic
    fun timeFormatter(): DateTimeFormatter = MINUTE

    /**
     * The label of a chat message sent at [time]: "HH:mm" today, "MM-dd HH:mm" earlier this year,
     * "yyyy-MM-dd HH:mm" before.
     */
    @JvmStatic
    fun formatChatTime(time: LocalDateTime): String {
        val today = LocalDate.now(zone())
        return when {
            time.toLocalDate() == today -> TIME_OF_DAY.format(time)
            time.year == today.year -> MONTH_DAY_TIME.format(time)
            else -> MINUTE.format(time)
        }
    }

    /**
     * The time of the last message in a conversation list: "HH:mm" today, "昨天" yesterday, "MM-dd"
     * earlier this year, "yyyy-MM-dd" before.
     */
    @JvmStatic
    fun formatRecentTime(time: LocalDateTime): String {
        val today = LocalDate.now(zone())
        val day = time.toLocalDate()
        return when {
            day == today -> TIME_OF_DAY.format(time)
            day == today.minusDays(1) -> "昨天"
            time.year == today.year -> MONTH_DAY.format(time)
            else -> DATE.format(time)
        }
    }
}
