package com.briderix.pie.utils.tools

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an amount field to at most [integerDigits] digits before the point and [decimalDigits]
 * after it (0: no point at all).
 */
class LengthInputFilter(private val integerDigits: Int, private val decimalDigits: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (result.isEmpty()) return null
        val point = result.indexOf('.')
        val allowed = if (decimalDigits > 0) Regex("^\\d*(\\.\\d*)?$") else Regex("^\\d*$")
        if (!allowed.matches(result)) return ""
        val whole = if (point >= 0) result.substring(0, point) else result
        val fraction = if (point >= 0) result.substring(point + 1) else ""
        if (whole.length > integerDigits || fraction.length > decimalDigits) return ""
        return null
    }
}
