/*
 * Pages through the agent's own per-day records for one proxyType: level, bets, commission, and
 * whether and when it was received.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of the agent's daily commissions.
 */
class PageSelfAgentAchievementAndCommission {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        @Json(name = "summaryDay")
        var summaryDay: String = ""
        @Json(name = "levelName")
        var levelName: String = ""
        @Json(name = "betAmount")
        var betAmount: Double = 0.0
        @Json(name = "commission")
        var commission: Double = 0.0
        // An Int flag, not a Boolean like isGiven in QueryPageCrownDaySummary, so tests must
        // compare numbers.
        @Json(name = "isReceived")
        var isReceived: Int = 0
        @Json(name = "receiveTime")
        var receiveTime: String = ""
    }

    /**
     * Unlike DayAchievementAndCommission.Req, no summaryDay is sent; each record carries its own.
     */
    class Req(
        @Json(name = "proxyType")
        val proxyType: Int,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
