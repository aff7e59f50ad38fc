package com.briderix.arch.common

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money and number formatting and exact decimal arithmetic. Amounts are shown with a fixed
 * number of decimals (two unless given), rounded half up and without grouping separators, so a
 * formatted amount can be put back into an input field and parsed again.
 */
object AmountFormatter {

    private const val DEFAULT_DECIMALS = 2

    private fun decimalOf(value: Number): BigDecimal = when (value) {
        is BigDecimal -> value
        is Double -> BigDecimal.valueOf(value)
        is Float -> BigDecimal(value.toString())
        is Long -> BigDecimal.valueOf(value)
        is Int -> BigDecimal.valueOf(value.toLong())
        is Short -> BigDecimal.valueOf(value.toLong())
        is Byte -> BigDecimal.valueOf(value.toLong())
        else -> BigDecimal(value.toString())
    }

    private fun fixed(value: BigDecimal, decimals: Int): String =
        value.setScale(decimals, RoundingMode.HALF_UP).toPlainString()

    private fun pretty(value: BigDecimal, maxDecimals: Int): String {
        val rounded = value.setScale(maxDecimals, RoundingMode.HALF_UP).stripTrailingZeros()
        // stripTrailingZeros turns 100 into 1E+2; a scale below zero is put back to whole units.
        return (if (rounded.scale() < 0) rounded.setScale(0) else rounded).toPlainString()
    }

    /** The amount with two decimals, e.g. 12.5 -> "12.50"; null shows as "0.00". */
    @JvmStatic
    fun format(value: Number?): String = format(value, DEFAULT_DECIMALS)

    /** The amount with [decimals] decimals, e.g. (1.23456, 3) -> "1.235"; null shows as zero. */
    @JvmStatic
    fun format(value: Number?, decimals: Int): String = fixed(if (value == null) BigDecimal.ZERO else decimalOf(value), decimals)

    /** An amount given as text, with two decimals; text that is not a number is returned as it is. */
    @JvmStatic
    fun format(value: String?): String = format(value, DEFAULT_DECIMALS)

    /** An amount given as text, with [decimals] decimals; text that is not a number is returned as it is. */
    @JvmStatic
    fun format(value: String?, decimals: Int): String {
        if (value.isNullOrBlank()) return fixed(BigDecimal.ZERO, decimals)
        val number = value.trim().toBigDecimalOrNull() ?: return value
        return fixed(number, decimals)
    }

    /** The number with at most two decimals and no trailing zeros, e.g. 12.50 -> "12.5", 3.0 -> "3". */
    @JvmStatic
    fun prettyDouble(value: Number?): String = prettyDouble(value, DEFAULT_DECIMALS)

    /** The number with at most [maxDecimals] decimals and no trailing zeros. */
    @JvmStatic
    fun prettyDouble(value: Number?, maxDecimals: Int): String =
        pretty(if (value == null) BigDecimal.ZERO else decimalOf(value), maxDecimals)

    /** A number given as text, with at most two decimals and no trailing zeros; other text is returned as it is. */
    @JvmStatic
    fun prettyDouble(value: String?): String {
        if (value.isNullOrBlank()) return "0"
        val number = value.trim().toBigDecimalOrNull() ?: return value
        return pretty(number, DEFAULT_DECIMALS)
    }

    /** [value] rounded half up to two decimals. */
    @JvmStatic
    fun round(value: Double): Double = decimalOf(value).setScale(DEFAULT_DECIMALS, RoundingMode.HALF_UP).toDouble()

    /** a + b computed in decimal, so 0.1 + 0.2 gives 0.3. */
    @JvmStatic
    fun add(a: Double, b: Double): Double = decimalOf(a).add(decimalOf(b)).toDouble()

    /** a - b computed in decimal. */
    @JvmStatic
    fun subtract(a: Double, b: Double): Double = decimalOf(a).subtract(decimalOf(b)).toDouble()

    /** a * b computed in decimal. */
    @JvmStatic
    fun multiply(a: Double, b: Double): Double = decimalOf(a).multiply(decimalOf(b)).toDouble()

    /** a / b computed in decimal and rounded half up to two decimals. */
    @JvmStatic
    fun divide(a: Number, b: Number): Double =
        decimalOf(a).divide(decimalOf(b), DEFAULT_DECIMALS, RoundingMode.HALF_UP).toDouble()
}

/** This amount with two decimals (see [AmountFormatter.format]). */
fun Number?.toAmountString(): String = AmountFormatter.format(this)

/** This amount, given as text, with two decimals (see [AmountFormatter.format]). */
fun String?.toAmountString(): String = AmountFormatter.format(this)
