package com.briderix.pie.ui.team.pojo

import com.briderix.pie.data.bean.report.HbDetail
import com.briderix.pie.data.bean.report.ProfitReport
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A team member's game record over a period: one row per game (the shape of the personal profit
 * report's rows), the red envelope game rows and the profit of the period and of the day before
 * and after.
 */
class QueryGameRecordReport {

    @Json(name = "gameRecordSummaryList")
    var gameRecordSummaryList: List<ProfitReport>? = emptyList()

    @Json(name = "hbGameSummary")
    var hbGameSummary: HbDetail? = null

    @Json(name = "hbClearThunderGameRecord")
    var hbClearThunderGameRecord: HbDetail? = null

    @Json(name = "totalProfitAmount")
    var totalProfitAmount: Double? = 0.0

    @Json(name = "previousDayProfitAmount")
    var previousDayProfitAmount: Double? = 0.0

    @Json(name = "nextDayProfityAmount")
    var nextDayProfityAmount: Double? = 0.0

    class Req(
        @Json(name = "startTime") val startTime: String,
        @Json(name = "endTime") val endTime: String,
        @Json(name = "userId") val userId: String
    ) : ApiRequest.Body()
}
