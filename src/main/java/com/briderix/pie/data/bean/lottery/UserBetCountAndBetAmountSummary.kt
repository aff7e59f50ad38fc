/*
 * Moshi beans for the bet summary of one issue: Req carries a lottery id and an issue as a request
 * body, and the summary holds one entry per play and bet number.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The user's bets on the current issue, per play and number.
 */
class UserBetCountAndBetAmountSummary {
    /**
     * Starts empty, so an answer without this key yields no entries.
     */
    @Json(name = "playBetNumberSummaryList")
    var playBetNumberSummaryList: List<PlayBetNumberSummaryList> = emptyList()

    /**
     * Bets on one number of one play.
     */
    class PlayBetNumberSummaryList {
        @Json(name = "playId")
        var playId: Int = 0
        // Nullable, unlike the numeric fields, which read as zero when the key is missing.
        @Json(name = "betNumber")
        var betNumber: String? = null
        @Json(name = "betAmount")
        var betAmount: Double = 0.0
        @Json(name = "betUserCount")
        var betUserCount: Int = 0
        @Json(name = "orderAmount")
        var orderAmount: Double = 0.0
        @Json(name = "orderStatus")
        var orderStatus: Int = 0
        @Json(name = "orderType")
        var orderType: Int = 0
    }

    class Req(
        @Json(name = "lotteryId")
        val lotteryId: Int,
        @Json(name = "issue")
        val issue: String
    ) : ApiRequest.Body()
}
