package com.briderix.pie.ui.game

/** Game families (play types) of the fast-three (dice) lotteries. */
fun Int.isRapid3(): Boolean = this == 3 || this == 31

/** Game families whose draws are lines of digits (时时彩, 11选5). */
fun Int.isLine(): Boolean = this == 1 || this == 2 || this == 19 || this == 32

/** Game families of the race lotteries. */
fun Int.isRace(): Boolean = this == 4 || this == 15

/** The unit of a bet's unit price: 元 for 1, 角 for 0.1, 分 for 0.01, else the price itself. */
fun formatUnitPrice(price: Double?): String = when (price) {
    null -> ""
    1.0 -> "元"
    0.1 -> "角"
    0.01 -> "分"
    else -> price.toString()
}
