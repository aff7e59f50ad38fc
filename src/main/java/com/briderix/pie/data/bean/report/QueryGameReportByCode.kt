/*
 * Requests one third-party game's report by thirdGameCode for a day range; the totals are the same
 * fields as QueryGameReport, but the rows come paged in a QueryLotteryReport.Page.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The report of one third-party game: totals as QueryLotteryReport and a page of its rows.
 */
class QueryGameReportByCode {
    @Json(name = "walletBalance")
    var walletBalance: Double = 0.0
    @Json(name = "totalBetAmount")
    var totalBetAmount: Double = 0.0
    @Json(name = "validBetAmount")
    var validBetAmount: Double = 0.0
    @Json(name = "winAmount")
    var winAmount: Double = 0.0
    @Json(name = "rebateAmount")
    var rebateAmount: Double = 0.0
    @Json(name = "unopenAmount")
    var unopenAmount: Double = 0.0
    @Json(name = "cancelledAmount")
    var cancelledAmount: Double = 0.0
    @Json(name = "profitAmount")
    var profitAmount: Double = 0.0
    @Json(name = "previousDayProfitAmount")
    var previousDayProfitAmount: Double = 0.0
    /**
     * The key must keep this exact spelling to match the response; only the Kotlin property name
     * is free to change.
     */
    @Json(name = "nextDayProfityAmount")
    var nextDayProfityAmount: Double = 0.0
    @Json(name = "totalProfitAmount")
    var totalProfitAmount: Double = 0.0
    /**
     * Starts null and stays null if the key is absent, so callers must null-check before reading
     * pageNo, totalPage or records, which is itself nullable.
     */
    @Json(name = "gameReportList")
    var gameReportList: QueryLotteryReport.Page? = null

    class Req(
        @Json(name = "thirdGameCode")
        val thirdGameCode: String,
        @Json(name = "startDay")
        val startDay: String,
        @Json(name = "endDay")
        val endDay: String,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "sortList")
        val sortList: List<QueryGameReport.SortList> = emptyList()
    ) : ApiRequest.Body()
}
