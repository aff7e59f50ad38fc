package com.briderix.pie.ui.game.chart.trend

/**
 * How the line charts of the trend pages are drawn: per line group, the stroke width (dp) and the
 * colour. The numbers' line is red; the size, parity and further groups follow in blue, green
 * and orange. A compact page draws thinner lines.
 *
 * For the lotteries whose trend pages depend on the play (five digits, eleven-pick-five), the
 * chart of a play is the play itself, so choosing another play redraws the pages; for the others
 * every play shares one chart.
 */
object TrendChartPoints {

    private const val RED = 0xFFE53935.toInt()
    private const val BLUE = 0xFF1E88E5.toInt()
    private const val GREEN = 0xFF43A047.toInt()
    private const val ORANGE = 0xFFFB8C00.toInt()
    private val COLORS = intArrayOf(RED, BLUE, GREEN, ORANGE)

    private val lines = HashMap<String, Pair<FloatArray, IntArray>>()

    /** The lines of [groups] groups, [width] dp wide, starting at colour [first]; one instance per kind. */
    private fun lines(groups: Int, width: Float, first: Int = 0): Pair<FloatArray, IntArray> =
        lines.getOrPut("$groups/$width/$first") {
            Pair(FloatArray(groups) { width }, IntArray(groups) { COLORS[(first + it) % COLORS.size] })
        }

    private const val NORMAL = 1.5f
    private const val THIN = 1f

    // ---- chart of a play (the play pickers compare these) ----

    private fun playChart(playId: Int): Pair<FloatArray, IntArray> = lines.getOrPut("play/$playId") {
        Pair(floatArrayOf(NORMAL), intArrayOf(RED))
    }

    private val sharedChart: Pair<FloatArray, IntArray>
        get() = lines(3, NORMAL)

    /** Five digits: each play has its own pages. */
    @JvmStatic
    fun pointsA(playId: Int): Pair<FloatArray, IntArray> = playChart(playId)

    /** Digits by position: one chart for every play. */
    @JvmStatic
    fun pointsB(playId: Int): Pair<FloatArray, IntArray> = sharedChart

    /** Dice: one chart for every play. */
    @JvmStatic
    fun pointsC(playId: Int): Pair<FloatArray, IntArray> = sharedChart

    /** Five digits of the other kind: one chart for every play. */
    @JvmStatic
    fun pointsD(playId: Int): Pair<FloatArray, IntArray> = sharedChart

    /** Four digits: one chart for every play. */
    @JvmStatic
    fun pointsE(playId: Int): Pair<FloatArray, IntArray> = sharedChart

    /** Eleven-pick-five: each play has its own pages. */
    @JvmStatic
    fun pointsF(playId: Int): Pair<FloatArray, IntArray> = playChart(playId)

    @JvmStatic
    fun chartGroupOfGame1(playId: Int): Int = playId

    @JvmStatic
    fun chartGroupOfGame2(playId: Int): Int = playId

    @JvmStatic
    fun chartGroupOfGame3(playId: Int): Int = 0

    @JvmStatic
    fun chartGroupOfGame6(playId: Int): Int = 0

    @JvmStatic
    fun chartGroupOfGame8(playId: Int): Int = 0

    @JvmStatic
    fun chartGroupOfGame9(playId: Int): Int = 0

    // ---- lines of a page ----

    /** Digit tables: the digits' line. */
    @JvmStatic
    fun defaultPoints(): Pair<FloatArray, IntArray> = lines(3, NORMAL)

    @JvmStatic
    fun defaultOffset(index: Int): Pair<FloatArray, IntArray> = lines(3, THIN, index)

    /** Eleven-pick-five tables. */
    @JvmStatic
    fun points32(): Pair<FloatArray, IntArray> = lines(2, NORMAL)

    /** Dice tables: the page's groups from its position on. */
    @JvmStatic
    fun points3(position: Int): Pair<FloatArray, IntArray> = lines(3, NORMAL, if (position == 0) 1 else 0)

    /** Racing tables: the drawn numbers page draws size and parity, the places draw all three. */
    @JvmStatic
    fun points4(position: Int): Pair<FloatArray, IntArray> = lines(3, NORMAL, if (position == 0) 1 else 0)

    /** Mark six tables. */
    @JvmStatic
    fun pointsByPosition(position: Int): Pair<FloatArray, IntArray> = lines(4, if (position == 0) NORMAL else THIN)

    @JvmStatic
    fun points19(): Pair<FloatArray, IntArray> = lines(3, NORMAL)

    @JvmStatic
    fun points6(): Pair<FloatArray, IntArray> = lines(4, NORMAL)

    @JvmStatic
    fun points6Offset(index: Int): Pair<FloatArray, IntArray> = lines(4, THIN, index)

    @JvmStatic
    fun points7(): Pair<FloatArray, IntArray> = lines(3, NORMAL)

    @JvmStatic
    fun points8(): Pair<FloatArray, IntArray> = lines(3, NORMAL)

    @JvmStatic
    fun points8Offset(index: Int): Pair<FloatArray, IntArray> = lines(3, THIN, index)

    @JvmStatic
    fun points9(): Pair<FloatArray, IntArray> = lines(3, NORMAL)

    @JvmStatic
    fun points9Offset(index: Int): Pair<FloatArray, IntArray> = lines(3, THIN, index)

    @JvmStatic
    fun points31(): Pair<FloatArray, IntArray> = lines(3, NORMAL)

    /** PC28 tables: the sum page draws the sum's size and parity. */
    @JvmStatic
    fun points33(position: Int): Pair<FloatArray, IntArray> = lines(3, NORMAL, if (position == 0) 1 else 0)

    /** Lucky ten tables. */
    @JvmStatic
    fun points34(): Pair<FloatArray, IntArray> = lines(3, NORMAL)

    // ---- lines of a single-page chart ----

    @JvmStatic
    fun pointsForConfig1(page: Int): Pair<FloatArray, IntArray> = lines(3, NORMAL, page)

    @JvmStatic
    fun pointsForConfig2(page: Int): Pair<FloatArray, IntArray> = lines(2, NORMAL, page)

    @JvmStatic
    fun pointsForConfig3(page: Int): Pair<FloatArray, IntArray> = lines(3, NORMAL, page)

    @JvmStatic
    fun pointsForConfigs5And18(): Pair<FloatArray, IntArray> = lines(3, NORMAL)

    @JvmStatic
    fun pointsForConfig6(page: Int): Pair<FloatArray, IntArray> = lines(4, NORMAL, page)

    @JvmStatic
    fun pointsForConfig7(page: Int): Pair<FloatArray, IntArray> = lines(3, NORMAL, page)

    @JvmStatic
    fun pointsForConfig8(page: Int): Pair<FloatArray, IntArray> = lines(3, NORMAL, page)

    @JvmStatic
    fun pointsForConfig9(page: Int): Pair<FloatArray, IntArray> = lines(3, NORMAL, page)

    @JvmStatic
    fun pointsForConfig31(page: Int): Pair<FloatArray, IntArray> = lines(3, NORMAL, page)

    @JvmStatic
    fun pointsForConfig32(page: Int): Pair<FloatArray, IntArray> = lines(2, NORMAL, page)

    @JvmStatic
    fun pointsForConfig34(): Pair<FloatArray, IntArray> = lines(3, NORMAL)
}
