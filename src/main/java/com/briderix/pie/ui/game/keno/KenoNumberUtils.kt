package com.briderix.pie.ui.game.keno

import androidx.annotation.DrawableRes
import com.briderix.pie.R
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.lottery.play.BallResult

/**
 * Sum rules of the twenty-ball keno draw (numbers 1..80, sum 210..1410): the sum is big above
 * 810, small below it, and 810 itself is the tie; the five elements split the sum into
 * 210-695, 696-763, 764-855, 856-923 and 924-1410.
 */
object KenoNumberUtils {

    /** The tie sum: neither big nor small. */
    private const val TIE_SUM = 810

    // Codes the hot/miss tallies of KenoPlayPage look for (slots 5..8 of a BallResult).
    private const val SIZE_BIG = 12
    private const val SIZE_SMALL = 22
    private const val SIZE_TIE = 32
    private const val PARITY_ODD = 13
    private const val PARITY_EVEN = 23
    private const val BIG_ODD = 1
    private const val SMALL_ODD = 2
    private const val BIG_EVEN = 3
    private const val SMALL_EVEN = 4
    private val ELEMENT_CODES = intArrayOf(1, 4, 7, 10, 13)
    private val ELEMENT_NAMES = arrayOf("金", "木", "水", "火", "土")

    @JvmStatic
    fun sizeLabel(sum: Int): String = when {
        sum > TIE_SUM -> "大"
        sum < TIE_SUM -> "小"
        else -> "和"
    }

    @JvmStatic
    fun parityLabel(sum: Int): String = if (sum % 2 != 0) "单" else "双"

    @JvmStatic
    fun elementLabel(sum: Int): String = ELEMENT_NAMES[elementIndex(sum)]

    /**
     * The summary line of a drawn issue: sum, size, parity and element, e.g. "812 大 双 水".
     */
    @JvmStatic
    fun statusOf(numbers: List<String>): String {
        val sum = numbers.sumOf { it.trim().toInt() }
        return "$sum ${sizeLabel(sum)} ${parityLabel(sum)} ${elementLabel(sum)}"
    }

    /**
     * One row per drawn result, holding a single BallResult whose slots 5..8 carry the size,
     * parity, size-parity and element codes of the draw's sum; results not drawn yet are skipped.
     */
    @JvmStatic
    fun buildMatrix(draws: List<GResult>): Array<List<BallResult>> {
        val rows = ArrayList<List<BallResult>>()
        for (draw in draws) {
            val numbers = draw.numbers()
            if (numbers.isEmpty()) continue
            val sum = numbers.sumOf { it.trim().toInt() }
            val ball = BallResult.obtain()
            ball.setValues(
                sum, -1, -1, -1,
                sizeCode(sum),
                if (sum % 2 != 0) PARITY_ODD else PARITY_EVEN,
                comboCode(sum),
                ELEMENT_CODES[elementIndex(sum)],
                -1, -1
            )
            rows.add(listOf(ball))
        }
        return rows.toTypedArray()
    }

    /**
     * The picture of a sum option: options 1-3 size, 4-5 parity, 6-9 size-parity, 10-14 element;
     * a chosen option shows the selected picture.
     */
    @DrawableRes
    @JvmStatic
    fun ballImageRes(code: Int, selected: Boolean): Int {
        if (selected) return R.drawable.gamefam_keno_option_selected
        return when (code) {
            in 1..3 -> R.drawable.gamefam_keno_option_size
            in 4..5 -> R.drawable.gamefam_keno_option_parity
            in 6..9 -> R.drawable.gamefam_keno_option_combo
            in 10..14 -> R.drawable.gamefam_keno_option_element
            else -> R.drawable.game_keno_b_unknown_number
        }
    }

    private fun sizeCode(sum: Int): Int = when {
        sum > TIE_SUM -> SIZE_BIG
        sum < TIE_SUM -> SIZE_SMALL
        else -> SIZE_TIE
    }

    /** The tie sum belongs to no size-parity option. */
    private fun comboCode(sum: Int): Int {
        val odd = sum % 2 != 0
        return when {
            sum > TIE_SUM -> if (odd) BIG_ODD else BIG_EVEN
            sum < TIE_SUM -> if (odd) SMALL_ODD else SMALL_EVEN
            else -> -1
        }
    }

    private fun elementIndex(sum: Int): Int = when {
        sum <= 695 -> 0
        sum <= 763 -> 1
        sum <= 855 -> 2
        sum <= 923 -> 3
        else -> 4
    }
}
