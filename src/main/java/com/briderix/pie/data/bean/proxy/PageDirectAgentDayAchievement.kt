package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of the direct members' bets of a day.
 */
class PageDirectAgentDayAchievement {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        @Json(name = "userId")
        var userId: Long = 0
        @Json(name = "userName")
        var userName: String = ""
        @Json(name = "betAmount")
        var betAmount: Double = 0.0
    }

    class Req(
        @Json(name = "proxyType")
        val proxyType: Int,
        @Json(name = "summaryDay")
        val summaryDay: String,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "itemType")
        val itemType: Int = 0,
        /** The last day of the period, when it is more than summaryDay. */
        @Json(name = "summaryDayEnd")
        val summaryDayEnd: String = "",
        /** Only the bets of this third-party game, when given. */
        @Json(name = "thirdGameCode")
        val thirdGameCode: String = ""
    ) : ApiRequest.Body()
}
