/*
 * Fetches one third-party game order by orderId and thirdGameCode, returning its game, time, bet
 * and profit.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Detail of one third-party game order.
 */
class GetGameDetail {
    /**
     * orderId is a String here and in Req, not a Long like the ids in the agent classes.
     */
    @Json(name = "orderId")
    var orderId: String = ""
    @Json(name = "gameNo")
    var gameNo: String = ""
    @Json(name = "gameName")
    var gameName: String = ""
    @Json(name = "gameTime")
    var gameTime: String = ""
    @Json(name = "betAmount")
    var betAmount: Double = 0.0
    @Json(name = "profitAmount")
    var profitAmount: Double = 0.0

    class Req(
        @Json(name = "orderId")
        val orderId: String,
        @Json(name = "thirdGameCode")
        val thirdGameCode: String
    ) : ApiRequest.Body()
}
