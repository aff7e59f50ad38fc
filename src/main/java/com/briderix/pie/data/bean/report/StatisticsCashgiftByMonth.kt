/*
 * Decodes the gift amount of one day, given by statTime, in a month's statistics. Req asks for one
 * month and sends category 0 unless another is given.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The gifts of one day of the month.
 */
class StatisticsCashgiftByMonth {
    @Json(name = "statTime")
    var statTime: String = ""
    @Json(name = "cashgiftAmount")
    var cashgiftAmount: Double = 0.0

    class Req(
        @Json(name = "month")
        val month: String,
        @Json(name = "category")
        val category: Int = 0
    ) : ApiRequest.Body()
}
