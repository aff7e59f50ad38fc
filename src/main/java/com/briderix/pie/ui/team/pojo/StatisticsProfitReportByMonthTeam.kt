package com.briderix.pie.ui.team.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A team member's total profit of one day of the month.
 */
class StatisticsProfitReportByMonthTeam {

    @Json(name = "statTime")
    var statTime = ""

    @Json(name = "profitAmount")
    var profitAmount: Double? = null

    class Req(
        @Json(name = "userId") val userId: String,
        @Json(name = "month") val month: String
    ) : ApiRequest.Body()
}
