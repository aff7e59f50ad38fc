/*
 * Holds the detail of one daily rebate as Moshi decodes it: each field is matched by its @Json
 * name and keeps its initial value when the key is absent. Req is the body sent to fetch it.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Detail of one daily rebate.
 */
class RebateDayRecord {
    @Json(name = "activityName")
    var activityName: String = ""
    @Json(name = "cashgiftTypeName")
    var cashgiftTypeName: String = ""
    @Json(name = "rebateAmount")
    var rebateAmount: Double = 0.0
    @Json(name = "level")
    var level: Int = 0
    @Json(name = "rebateRate")
    var rebateRate: Double = 0.0
    @Json(name = "summaryDay")
    var summaryDay: String = ""
    @Json(name = "validBetAmount")
    var validBetAmount: Double = 0.0
    @Json(name = "sendTime")
    var sendTime: String = ""

    /**
     * The request names the rebate only by its Long id.
     */
    class Req(
        @Json(name = "id")
        val id: Long
    ) : ApiRequest.Body()
}
