package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The lottery report of a period: the totals (wallet balance, bets, valid bets, wins, rebates,
 * unopened and cancelled amounts, profit), the profit of the day before and after and a page of
 * rows.
 */
class QueryLotteryReport {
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
    @Json(name = "nextDayProfityAmount")
    var nextDayProfityAmount: Double = 0.0
    @Json(name = "totalProfitAmount")
    var totalProfitAmount: Double = 0.0
    @Json(name = "gameReportList")
    var gameReportList: Page? = null

    /**
     * A page of report rows.
     */
    class Page {
        @Json(name = "pageNo")
        var pageNo: Int = 0
        @Json(name = "totalPage")
        var totalPage: Int = 0
        @Json(name = "records")
        var records: List<Record>? = emptyList()
    }

    class Req(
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
