package com.briderix.pie.ui.common

import com.briderix.arch.AppContext
import com.briderix.pie.base.AppGlobals
import java.util.regex.Pattern

/**
 * Numbers as the screens read and show them: draw results written as text ("01,02,03" or
 * "1 2 3"), amounts typed by the user, account numbers shown masked.
 *
 * Parsing never throws: text that is no number gives 0.
 */
object NumberUtils {

    /** The numbers of [text] split at commas and/or white space; empty for null or blank text. */
    @JvmStatic
    fun splitNumbers(text: String?): List<String> = splitNumbers(text, AppContext.numberPattern)

    /** The parts of [text] between the [separator]s, trimmed, empty parts left out. */
    @JvmStatic
    fun splitNumbers(text: String?, separator: String): List<String> {
        if (text.isNullOrBlank()) return emptyList()
        return text.split(separator).map { it.trim() }.filter { it.isNotEmpty() }
    }

    /** The parts of [text] between the matches of [pattern], trimmed, empty parts left out. */
    @JvmStatic
    fun splitNumbers(text: String?, pattern: Pattern): List<String> {
        if (text.isNullOrBlank()) return emptyList()
        return pattern.split(text.trim()).map { it.trim() }.filter { it.isNotEmpty() }
    }

    /** The numbers of [text] (see [splitNumbers]) as ints; a part that is no number is left out. */
    @JvmStatic
    fun toNumberList(text: String?): List<Int> = splitNumbers(text).mapNotNull { it.toIntOrNull() }

    private fun clean(text: String?): String = text?.trim()?.replace(",", "")?.replace("，", "") ?: ""

    /** The amount typed in [text] (thousands separators allowed); 0 when it is no number. */
    @JvmStatic
    fun parseDouble(text: String?): Double = clean(text).toDoubleOrNull() ?: 0.0

    /** The whole number in [text]; an amount with decimals is cut to its whole part; 0 when no number. */
    @JvmStatic
    fun parseLong(text: String?): Long {
        val value = clean(text)
        return value.toLongOrNull() ?: value.toDoubleOrNull()?.toLong() ?: 0L
    }

    /** The whole number in [text]; an amount with decimals is cut to its whole part; 0 when no number. */
    @JvmStatic
    fun parseInt(text: String?): Int {
        val value = clean(text)
        return value.toIntOrNull() ?: value.toDoubleOrNull()?.toInt() ?: 0
    }

    /** The last digit of [number] (its units). */
    @JvmStatic
    fun lastDigit(number: Int): Int = Math.abs(number) % 10

    /** The sum of the digits of [number], e.g. 49 gives 13. */
    @JvmStatic
    fun digitSum(number: Int): Int {
        var rest = Math.abs(number)
        var sum = 0
        while (rest > 0) {
            sum += rest % 10
            rest /= 10
        }
        return sum
    }

    /** [number] with its digits in reverse order, e.g. 12 gives 21 and 7 gives 7. */
    @JvmStatic
    fun mirror(number: Int): Int {
        val digits = Math.abs(number).toString().reversed().toInt()
        return if (number < 0) -digits else digits
    }

    /** [number] written with at least two digits, e.g. 1 gives "01" and 12 gives "12". */
    @JvmStatic
    fun formatNumber(number: Int): String = if (number in 0..9) "0$number" else number.toString()

    /**
     * The number in [text] written with at least two digits ("1" gives "01"); text that is no
     * whole number is returned trimmed as it is.
     */
    @JvmStatic
    fun formatNumber(text: String?): String {
        val value = text?.trim() ?: return ""
        val number = value.toIntOrNull() ?: return value
        return formatNumber(number)
    }

    /**
     * A play name for a one-line label: the white space and line breaks the server puts into
     * long names are dropped.
     */
    @JvmStatic
    fun formatName(name: String?): String = name?.replace(Regex("\\s+"), "") ?: ""

    /**
     * An account or card number shown with all but its last four characters hidden, e.g.
     * "6222020200112233" gives "**** **** **** 2233"; four characters or fewer are shown as they are.
     */
    @JvmStatic
    fun maskAccount(account: String?): String {
        val value = account?.replace(" ", "") ?: return ""
        if (value.length <= 4) return value
        val hidden = value.length - 4
        val stars = StringBuilder()
        for (i in 0 until hidden) {
            if (i > 0 && i % 4 == 0) stars.append(' ')
            stars.append('*')
        }
        return "$stars ${value.substring(hidden)}"
    }

    /** Whether a placed order may be shared to the chat room: the chat settings allow sharing. */
    @JvmStatic
    fun shouldShareOrder(): Boolean = AppGlobals.globe.imConfig.isShareEnabled == 1
}
