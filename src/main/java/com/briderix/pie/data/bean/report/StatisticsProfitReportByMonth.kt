package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The total profit of one day of the month.
 */
class StatisticsProfitReportByMonth {
    @Json(name = "statTime")
    var statTime: String = ""
    @Json(name = "profitAmount")
    var profitAmount: Double = 0.0

    class Req(
        @Json(name = "month")
        val month: String
    ) : ApiRequest.Body()
}
