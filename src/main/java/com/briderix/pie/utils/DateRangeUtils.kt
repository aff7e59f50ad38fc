package com.briderix.pie.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The first and last days of this and the last week (weeks start on Monday) and month. */
object DateRangeUtils {

    private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun mondayOf(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = date
        val back = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        calendar.add(Calendar.DAY_OF_MONTH, -back)
        return startOfDay(calendar)
    }

    /** Monday of the week of [date], at 00:00. */
    @JvmStatic
    fun thisWeekStart(date: Date?): Date? = date?.let { mondayOf(it).time }

    /** Monday of the week before [date]'s, at 00:00. */
    @JvmStatic
    fun lastWeekStart(date: Date?): Date? = date?.let { mondayOf(it).apply { add(Calendar.DAY_OF_MONTH, -7) }.time }

    /** Sunday of the week before [date]'s, at 00:00. */
    @JvmStatic
    fun lastWeekEnd(date: Date?): Date? = date?.let { mondayOf(it).apply { add(Calendar.DAY_OF_MONTH, -1) }.time }

    private fun monthStart(millis: Long, zone: String, monthsBack: Int): Calendar {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(zone))
        calendar.timeInMillis = millis
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MONTH, -monthsBack)
        return startOfDay(calendar)
    }

    /** The first day of the month of [millis] in the time zone [zone] ("GMT+8:00"), 00:00, in epoch ms. */
    @JvmStatic
    fun thisMonthStart(millis: Long, zone: String): Long = monthStart(millis, zone, 0).timeInMillis

    /** The first day of the month before [millis]'s, 00:00, in epoch ms. */
    @JvmStatic
    fun lastMonthStart(millis: Long, zone: String): Long = monthStart(millis, zone, 1).timeInMillis

    /** The last day of the month before [millis]'s, 00:00, in epoch ms. */
    @JvmStatic
    fun lastMonthEnd(millis: Long, zone: String): Long =
        monthStart(millis, zone, 0).apply { add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
}
