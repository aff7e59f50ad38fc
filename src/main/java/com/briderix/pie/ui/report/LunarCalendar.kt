package com.briderix.pie.ui.report

import android.icu.util.ChineseCalendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Lunar (Chinese calendar) names of days for the report calendar, from the platform's
 * ChineseCalendar.
 */
object LunarCalendar {

    private val MONTHS = arrayOf("正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月")
    private val DIGITS = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /** Festivals of the solar calendar, by "month-day". */
    private val SOLAR_HOLIDAYS = mapOf(
        "1-1" to "元旦", "2-14" to "情人节", "3-8" to "妇女节", "3-12" to "植树节", "4-1" to "愚人节",
        "5-1" to "劳动节", "5-4" to "青年节", "6-1" to "儿童节", "7-1" to "建党节", "8-1" to "建军节",
        "9-10" to "教师节", "10-1" to "国庆节", "12-25" to "圣诞节"
    )

    /** Festivals of the lunar calendar, by lunar "month-day" (leap months have none). */
    private val LUNAR_HOLIDAYS = mapOf(
        "1-1" to "春节", "1-15" to "元宵节", "2-2" to "龙抬头", "5-5" to "端午节", "7-7" to "七夕",
        "7-15" to "中元节", "8-15" to "中秋节", "9-9" to "重阳节", "12-8" to "腊八节", "12-23" to "小年"
    )

    /**
     * The lunar day of the solar date [year]-[month]-[day] (month 1-12): "初一".."三十", or the
     * month name ("正月", "闰四月", ...) on the first day of a lunar month. A festival falling on
     * that date is appended after "@", e.g. "初一@春节" or "十五@国庆节".
     */
    @JvmStatic
    fun getLunarDay(year: Int, month: Int, day: Int): String {
        val solar = GregorianCalendar(TimeZone.getDefault()).apply {
            clear()
            set(year, month - 1, day, 12, 0, 0)
        }
        val lunar = ChineseCalendar().apply { timeInMillis = solar.timeInMillis }
        val lunarMonth = lunar.get(ChineseCalendar.MONTH) + 1
        val lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH)
        val leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1

        val name = if (lunarDay == 1) (if (leap) "闰" else "") + MONTHS[lunarMonth - 1] else dayName(lunarDay)

        var holiday = if (leap) null else LUNAR_HOLIDAYS["$lunarMonth-$lunarDay"]
        if (holiday == null && !leap && lunarMonth == 12) {
            // New Year's Eve is the last day of the twelfth month, the 29th or the 30th.
            val next = ChineseCalendar().apply {
                timeInMillis = lunar.timeInMillis
                add(ChineseCalendar.DAY_OF_MONTH, 1)
            }
            if (next.get(ChineseCalendar.DAY_OF_MONTH) == 1) holiday = "除夕"
        }
        if (holiday == null) holiday = SOLAR_HOLIDAYS["$month-$day"]
        return if (holiday == null) name else "$name@$holiday"
    }

    private fun dayName(day: Int): String = when {
        day == 10 -> "初十"
        day == 20 -> "二十"
        day == 30 -> "三十"
        day < 10 -> "初" + DIGITS[day - 1]
        day < 20 -> "十" + DIGITS[day - 11]
        else -> "廿" + DIGITS[day - 21]
    }
}
