/*
 * Pages through crown counts per day, each with a Boolean isGiven flag and a creation time.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of the crowns earned per day.
 */
class QueryPageCrownDaySummary {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    var records: List<Record> = emptyList()

    class Record {
        @Json(name = "crownNum")
        var crownNum: Int = 0
        // Boolean here, whereas isReceived in PageSelfAgentAchievementAndCommission is an Int.
        @Json(name = "isGiven")
        var isGiven: Boolean = false
        @Json(name = "createTime")
        var createTime: String = ""
    }

    /**
     * Only pageNo and pageSize are required; both period bounds have defaults, so callers may send
     * either, both or neither.
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        /** The period, when given. */
        @Json(name = "summaryDayStart")
        val summaryDayStart: String = "",
        @Json(name = "summaryDayEnd")
        val summaryDayEnd: String = ""
    ) : ApiRequest.Body()
}
