/*
 * Holds one third-party game rebate record with its valid bet and rebate amounts.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A third-party game rebate record.
 */
class getThirdRebateRecordData {

    @Json(name = "thirdGameName")
    var thirdGameName: String = ""

    @Json(name = "activityTypeName")
    var activityTypeName: String = ""

    @Json(name = "valiBetAmount")
    var valiBetAmount: Double = 0.0

    @Json(name = "rebateAmount")
    var rebateAmount: Double = 0.0

    @Json(name = "createTime")
    var createTime: String = ""

    /**
     * Req sends a type value alongside the record id; both are required to build it.
     */
    class Req(
        @Json(name = "id") val id: Long,
        @Json(name = "type") val type: Int
    ) : ApiRequest.Body()
}
