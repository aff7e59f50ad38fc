package com.briderix.pie.ui.game.chart

/**
 * The lottery the chart screens show, set by TrendPictureActivity when it opens: its id, its type
 * code (the game type the game screen switches its presenter on: 1 and 19 five digits, 2 and 32
 * eleven-pick-five, 3 and 31 dice, 4 and 15 racing, 5 and 18 keno, 16 and 20 mark six, 33 pc28,
 * 34 lucky ten, ...), the selected play and the issue now on sale.
 *
 * The chart pages read the type code under several names (gameType, chartId, lotteryType(),
 * mode(), configId(), getChartId()); all give the same value.
 */
object ChartConfig {

    /** Id of the charted lottery. */
    @JvmStatic
    var lotteryId: Int = 0

    /** Type code of the charted lottery. */
    @JvmStatic
    var gameType: Int = 0

    /** Name of the charted lottery. */
    @JvmStatic
    var lotteryName: String = ""

    /** The play picked on the game screen (-1: none); it selects the trend layout of play-based types. */
    @JvmStatic
    var playId: Int = -1

    /** The issue now on sale ("--" until the status is known). */
    @JvmStatic
    var issueNo: String = "--"

    val chartId: Int
        @JvmName("chartIdValue") get() = gameType

    /** The play used to pick the trend layout. */
    val lotteryCategory: Int
        get() = playId

    /** The issue the countdown runs for. */
    val drawIssue: String
        get() = issueNo

    @JvmStatic
    fun lotteryId(): Int = lotteryId

    @JvmStatic
    fun getChartId(): Int = gameType

    @JvmStatic
    fun lotteryType(): Int = gameType

    @JvmStatic
    fun mode(): Int = gameType

    @JvmStatic
    fun configId(): Int = gameType

    @JvmStatic
    fun issueNo(): String = issueNo

    /** Sets the lottery the chart screens show. */
    @JvmStatic
    fun open(lotteryId: Int, gameType: Int, lotteryName: String, playId: Int) {
        this.lotteryId = lotteryId
        this.gameType = gameType
        this.lotteryName = lotteryName
        this.playId = playId
        this.issueNo = "--"
    }
}
