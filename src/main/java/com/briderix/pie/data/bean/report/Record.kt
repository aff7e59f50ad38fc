package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

/**
 * One row of a game report: a lottery or third-party game with its bets, wins and profit (gameTime
 * and status for third-party rows).
 */
class Record {
    @Json(name = "orderId")
    var orderId: String = ""
    @Json(name = "gameName")
    var gameName: String = ""
    @Json(name = "lotteryName")
    var lotteryName: String = ""
    @Json(name = "thirdGameName")
    var thirdGameName: String = ""
    @Json(name = "thirdGameCode")
    var thirdGameCode: String = ""

    /** The lottery of a lottery row. */
    @Json(name = "lotteryId")
    var lotteryId: Int? = null

    /** The platform code of a third-party row. */
    @Json(name = "gameCode")
    var gameCode: String = ""
    @Json(name = "orderAmount")
    var orderAmount: Double = 0.0
    @Json(name = "winAmount")
    var winAmount: Double = 0.0
    @Json(name = "profitAmount")
    var profitAmount: Double = 0.0
    @Json(name = "status")
    var status: String = ""
    @Json(name = "gameTime")
    var gameTime: String? = null
}
