package com.briderix.domain.enties

import com.squareup.moshi.Json

/**
 * A profit summary shared to the chat room (message type 101): profit, bets and wins.
 */
data class ShareEarn(
    @Json(name = "shareType")
    var shareType: Int = 1,
    @Json(name = "msgType")
    var msgType: Int = 0,
    @Json(name = "totalProfit")
    var totalProfit: Double = 0.0,
    @Json(name = "totalBetAmount")
    var totalBetAmount: Double = 0.0,
    @Json(name = "totalWinAmount")
    var totalWinAmount: Double = 0.0
)
