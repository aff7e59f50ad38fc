package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * Wash (rebate on valid bets) of one third-party game.
 */
class QueryWashBetListRecord {
    @Json(name = "thirdGameCode")
    var thirdGameCode: String = ""
    @Json(name = "thirdGameName")
    var thirdGameName: String = ""
    @Json(name = "validBetAmount")
    var validBetAmount: Double = 0.0
    @Json(name = "rebateRate")
    var rebateRate: Double = 0.0
    @Json(name = "washBetAmount")
    var washBetAmount: Double = 0.0
}
