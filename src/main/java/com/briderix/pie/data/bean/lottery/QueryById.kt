package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * One lottery: its ids and name, whether betting is open (isBetEnabled 1), the daily closed periods
 * (lotterySealTimeList) and the number of users in its room.
 */
class QueryById {
    @Json(name = "id")
    var id: Long = 0
    @Json(name = "categoryId")
    var categoryId: Long = 0
    @Json(name = "plateType")
    var plateType: Int = 0
    @Json(name = "lotteryName")
    var lotteryName: String = ""
    @Json(name = "isBetEnabled")
    var isBetEnabled: Int = 1
    @Json(name = "userCount")
    var userCount: Int = 0
    /** Whether the lottery's draw is streamed live (1) and the stream's address. */
    @Json(name = "isLiveEnabled")
    var isLiveEnabled: Int = 0
    @Json(name = "pullStreamUrl")
    var pullStreamUrl: String = ""
    /** Whether numbers can be chased over several issues (1), and the page of the lottery's draw details. */
    @Json(name = "isChaseEnabled")
    var isChaseEnabled: Int = 0
    @Json(name = "numberDetailUrl")
    var numberDetailUrl: String? = null
    @Json(name = "lotterySealTimeList")
    var lotterySealTimeList: List<SealTime> = emptyList()

    /**
     * A daily period without betting, as "HH:mm:ss" texts.
     */
    class SealTime {
        @Json(name = "startTime")
        var startTime: String = ""
        @Json(name = "endTime")
        var endTime: String = ""
    }

    class Req(
        @Json(name = "id")
        val id: Int
    ) : ApiRequest.Body()
}
