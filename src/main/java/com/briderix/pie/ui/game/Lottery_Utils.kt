package com.briderix.pie.ui.game

/** Lottery terms of a draw's numbers: the zodiac names, the span, the tail, the sum, the form and the bull. */
object Lottery_Utils {

    /** The twelve zodiac names, in order (the zodiac numbers 1 to 12). */
    @JvmField
    val shengXiaoName = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")

    /** The span of [numbers] (largest less smallest). */
    @JvmStatic
    fun GetKuadu(numbers: List<Int>): String =
        if (numbers.isEmpty()) "" else (numbers.maxOrNull()!! - numbers.minOrNull()!!).toString()

    /** The tail of the sum of [numbers] (its last digit). */
    @JvmStatic
    fun GetWeiShu(numbers: List<Int>): String = if (numbers.isEmpty()) "" else (numbers.sum() % 10).toString()

    /** The sum of [numbers]. */
    @JvmStatic
    fun GetHeZhi(numbers: List<Int>): String = if (numbers.isEmpty()) "" else numbers.sum().toString()

    /**
     * The form of three numbers: 豹子 (all equal), 顺子 (three in a row, 9-0-1 included), 对子
     * (two equal), 半顺 (two in a row) or 杂六.
     */
    @JvmStatic
    fun GetXingTai(numbers: List<Int>): String {
        if (numbers.size < 3) return ""
        val d = numbers.take(3).sorted()
        val distinct = d.toSet().size
        fun next(a: Int, b: Int) = b - a == 1 || (a == 0 && b == 9)
        return when {
            distinct == 1 -> "豹子"
            distinct == 2 -> "对子"
            (next(d[0], d[1]) && next(d[1], d[2])) || d == listOf(0, 1, 9) || d == listOf(0, 8, 9) -> "顺子"
            next(d[0], d[1]) || next(d[1], d[2]) || (d[0] == 0 && d[2] == 9) -> "半顺"
            else -> "杂六"
        }
    }

    /**
     * The bull of five numbers: when three of them add up to a multiple of ten, the other two's sum's
     * last digit is the bull ("牛1".."牛9", "牛牛" for 0); otherwise "无牛".
     */
    @JvmStatic
    fun GetBullStatus(numbers: Array<String>): String {
        val d = numbers.mapNotNull { it.trim().toIntOrNull() }
        if (d.size < 5) return ""
        for (i in 0 until 5) for (j in i + 1 until 5) for (k in j + 1 until 5) {
            if ((d[i] + d[j] + d[k]) % 10 == 0) {
                val rest = (d.sum() - d[i] - d[j] - d[k]) % 10
                return if (rest == 0) "牛牛" else "牛$rest"
            }
        }
        return "无牛"
    }
}
