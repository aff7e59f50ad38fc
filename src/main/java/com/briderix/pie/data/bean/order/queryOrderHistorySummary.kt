package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The user's orders of the current issue of one lottery, grouped by play type; the game table
 * marks the bet numbers from it.
 */
class queryOrderHistorySummary {

    @Json(name = "typeId")
    private var typeId = 0

    @Json(name = "playSummaryList")
    var playSummaryList: List<PlaySummary> = emptyList()

    fun getTypeId(): Int = typeId

    class PlaySummary {
        @Json(name = "playId")
        var playId = 0

        @Json(name = "betNumber")
        var betNumber: String? = null

        @Json(name = "positionIndex")
        var positionIndex = 0

        @Json(name = "orderStatus")
        var orderStatus = 0

        @Json(name = "orderType")
        var orderType = 0

        @Json(name = "orderAmount")
        var orderAmount = 0.0
    }

    class Req(
        @Json(name = "lotteryId") val lotteryId: Int
    ) : ApiRequest.Body()

    class Req2 : ApiRequest.Body()
}
