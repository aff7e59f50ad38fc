package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The profit report of a period: one row per game (profitReportList), the envelope game row and
 * the profit of the day before, after and in total.
 */
class QueryProfitReport {
    @Json(name = "profitReportList")
    var profitReportList: List<ProfitReport> = emptyList()
    @Json(name = "hbDetailVO")
    var hbDetailVO: HbDetail = HbDetail()
    @Json(name = "previousDayProfitAmount")
    var previousDayProfitAmount: Double = 0.0
    @Json(name = "nextDayProfityAmount")
    var nextDayProfityAmount: Double = 0.0
    @Json(name = "totalProfitAmount")
    var totalProfitAmount: Double = 0.0

    class Req(
        @Json(name = "startDay")
        val startDay: String,
        @Json(name = "endDay")
        val endDay: String
    ) : ApiRequest.Body()
}
