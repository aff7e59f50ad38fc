/*
 * Holds one game's code and name, with its wash amounts kept as text.
 */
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
    /**
     * All three amounts are nullable text and stay null when the JSON leaves them out.
     */
    @Json(name = "validBetAmount")
    var validBetAmount: String? = null
    @Json(name = "rebateRate")
    var rebateRate: String? = null
    @Json(name = "washBetAmount")
    var washBetAmount: String? = null
}
