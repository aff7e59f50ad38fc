/*
 * Describes the detail of one wash record, which is requested by its Long id through Req.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Detail of one wash record.
 */
class ThirdRebateWashRecord {
    @Json(name = "thirdGameName")
    var thirdGameName: String = ""

    @Json(name = "businessName3")
    var businessName3: String = ""

    /**
     * Already-received and total wash amounts come as separate Doubles, beside validBetAmount and
     * rebateRate.
     */
    @Json(name = "alreadyReceivedWashBetAmount")
    var alreadyReceivedWashBetAmount: Double = 0.0
    @Json(name = "validBetAmount")
    var validBetAmount: Double = 0.0
    @Json(name = "rebateRate")
    var rebateRate: Double = 0.0
    @Json(name = "washBetAmount")
    var washBetAmount: Double = 0.0
    @Json(name = "createTime")
    var createTime: String = ""

    /**
     * Its Long id has the same type as QueryWashPage.Record.id.
     */
    class Req(
        @Json(name = "id")
        val id: Long
    ) : ApiRequest.Body()
}
