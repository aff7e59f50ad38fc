package com.briderix.pie.ui.common

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// The NumberUtils helpers in the form Kotlin callers use them on a text.

/** The numbers of this text split at commas and/or white space (see [NumberUtils.splitNumbers]). */
fun String?.splitNumbers(): List<String> = NumberUtils.splitNumbers(this)

/** The numbers of [text] split at commas and/or white space (see [NumberUtils.splitNumbers]). */
@JvmName("splitNumbersOf")
fun splitNumbers(text: String?): List<String> = NumberUtils.splitNumbers(text)

/** The parts of [text] between the [separator]s (see [NumberUtils.splitNumbers]). */
fun splitNumbers(text: String?, separator: String): List<String> = NumberUtils.splitNumbers(text, separator)

/**
 * The numbers of this text (see [NumberUtils.splitNumbers]); [context] is the screen's context
 * the row was built in, the split does not depend on it.
 */
@Suppress("UNUSED_PARAMETER")
fun String?.parseNumbers(context: Context): List<String> = NumberUtils.splitNumbers(this)

/** The numbers of this text as ints (see [NumberUtils.toNumberList]). */
fun String?.toNumberList(): List<Int> = NumberUtils.toNumberList(this)

/** The amount in this text, 0 when it is no number (see [NumberUtils.parseDouble]). */
fun String?.parseDouble(): Double = NumberUtils.parseDouble(this)

/** The number in this text with at least two digits (see [NumberUtils.formatNumber]). */
fun String?.formatNumber(): String = NumberUtils.formatNumber(this)

/** This text read as a JSON array of strings with [converter]; empty when it is none. */
fun String?.toStringList(converter: Gson): List<String> {
    if (this.isNullOrBlank()) return emptyList()
    return try {
        converter.fromJson<List<String>>(this, object : TypeToken<List<String>>() {}.type) ?: emptyList()
    } catch (e: RuntimeException) {
        emptyList()
    }
}

/**
 * The numbers of this draw code: a code without separators is cut into two-character groups
 * ("010203" gives ["01", "02", "03"]), a code with separators is split at them ("1,2,3" gives
 * ["1", "2", "3"]).
 */
fun String?.map2Digits(): List<String> {
    if (this.isNullOrBlank()) return emptyList()
    val code = trim()
    return if (code.all { it.isDigit() }) code.chunked(2) else NumberUtils.splitNumbers(code)
}
