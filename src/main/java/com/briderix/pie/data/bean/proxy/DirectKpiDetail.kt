/*
 * Pairs a request for one day's figure, picked by itemType, with a paged response listing each
 * direct member's bet.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A page of the direct members' bets behind a KPI figure.
 */
class DirectKpiDetail {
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
        // Unlike the Double betAmount in PageDirectAgentDayAchievement, this arrives as a String,
        // so callers must parse it before doing arithmetic.
        @Json(name = "betAmount")
        var betAmount: String = ""
    }

    /**
     * All five fields are required.
     */
    class Req(
        @Json(name = "proxyType")
        val proxyType: Int,
        @Json(name = "summaryDay")
        val summaryDay: String,
        @Json(name = "itemType")
        val itemType: Int,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()
}
