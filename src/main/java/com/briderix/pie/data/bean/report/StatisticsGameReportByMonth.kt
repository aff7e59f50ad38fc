/*
 * Decodes the third-party profit of one day, given by statTime, in a month. Req asks for a month,
 * with thirdGameCode left empty unless one game is named.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The third-party profit of one day of the month.
 */
class StatisticsGameReportByMonth {
    @Json(name = "statTime")
    var statTime: String = ""
    @Json(name = "profit")
    var profit: Double = 0.0

    class Req(
        @Json(name = "month")
        val month: String,
        @Json(name = "thirdGameCode")
        val thirdGameCode: String = ""
    ) : ApiRequest.Body()
}
