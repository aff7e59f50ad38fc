package com.briderix.pie.ui.game

import com.briderix.arch.common.AmountFormatter

/** Amounts made of several factors (bets × multiple × unit × unit price). */
object MoneyCalculator {

    /** The product of [values], computed in decimal (1.0 for none). */
    @JvmStatic
    fun multiply(values: DoubleArray): Double = values.fold(1.0) { product, v -> AmountFormatter.multiply(product, v) }
}
