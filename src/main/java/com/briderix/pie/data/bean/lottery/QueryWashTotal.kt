/*
 * Gives one game type's wash total and the request that bounds it by a start and an end time.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Wash totals of one game type over a period.
 */
class QueryWashTotal {
    @Json(name = "thirdGameTypeName")
    var thirdGameTypeName: String = ""
    @Json(name = "washBetAmount")
    var washBetAmount: Double = 0.0

    /**
     * Both times are required text and are sent without any check.
     */
    class Req(
        @Json(name = "startTime")
        val startTime: String,
        @Json(name = "endTime")
        val endTime: String
    ) : ApiRequest.Body()
}
