/*
 * Holds one VIP rebate record, loaded by sending its id in Req; keys absent from the answer leave
 * the empty or zero defaults.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A VIP rebate record.
 */
class QueryWalletReturnWaterVOData {

    @Json(name = "activityName")
    var activityName: String = ""

    @Json(name = "cashgiftTypeName")
    var cashgiftTypeName: String = ""

    @Json(name = "cashgift")
    var cashgift: Double = 0.0

    @Json(name = "vipLevelName")
    var vipLevelName: String = ""

    @Json(name = "intervalDate")
    var intervalDate: String = ""

    /**
     * The key is spelled valiBetAmount and must match the answer exactly, or the field stays 0.0.
     */
    @Json(name = "valiBetAmount")
    var valiBetAmount: Double = 0.0

    @Json(name = "createTime")
    var createTime: String = ""

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
