/*
 * Holds one lottery rebate record, fetched by the id in Req; missing keys keep their empty or zero
 * defaults.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * A lottery rebate record.
 */
class getLotteryRebateRecordData {

    @Json(name = "typeName")
    var typeName: String = ""

    @Json(name = "transactionAmount")
    var transactionAmount: Double = 0.0

    @Json(name = "createTime")
    var createTime: String = ""

    /**
     * Stays 0 when the answer has no such key.
     */
    @Json(name = "clientType")
    var clientType: Int = 0

    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
